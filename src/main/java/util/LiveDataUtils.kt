package util

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/** The text after each edit. */
fun TextView.textChanges(): LiveData<CharSequence> =
    MutableLiveData<CharSequence>().also { changes -> doOnTextChanged { text, _, _, _ -> changes.value = text } }

/** The last value once [ms] milliseconds pass without a newer one. */
fun <T> LiveData<T>.debounce(ms: Long): LiveData<T> = MediatorLiveData<T>().also { result ->
    val handler = Handler(Looper.getMainLooper())
    // Each value drops the pending one; e.g. with 300 ms, edits at 0 and 200 give one value at
    // 500.
    result.addSource(this) { value ->
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ result.value = value }, ms)
    }
}
