package base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import livedata.SingleLiveEvent

/** The screens' common view model: the loading state and the errors that the base screens show. */
open class BaseViewModel(val appSettings: AppSettings) : ViewModel() {
    /**
     * The last loading state is replayed to each new observer, e.g. after the view is recreated.
     */
    private val _loading = MutableLiveData<Boolean>()
    fun getLoading(): LiveData<Boolean> = _loading

    /**
     * A single event, so an error is shown once, not again when the view is recreated.
     */
    private val _error = SingleLiveEvent<Throwable>()
    fun getError(): LiveData<Throwable> = _error

    fun theme(): Theme = appSettings.getDefaultTheme()

    private val _navigation = SingleLiveEvent<Int>()

    /** A destination (or action) id for the screen to open. */
    fun getNavigation(): LiveData<Int> = _navigation

    fun navigate(id: Int) {
        // LiveData's setValue must be called on the main thread.
        _navigation.value = id
    }

    /** What the forms' layouts are bound to: the default theme. */
    fun getBindingModel(): Theme = theme()

    fun showLoading() {
        _loading.value = true
    }

    fun hideLoading() {
        _loading.value = false
    }

    /** Publishes [error] for the screen to show, hiding the loading state when [hideLoading]. */
    fun handleError(error: Throwable, hideLoading: Boolean) {
        // Loading ends before the error goes out, so the shimmer is gone by the time the error
        // shows.
        if (hideLoading) hideLoading()
        _error.value = error
    }
}
