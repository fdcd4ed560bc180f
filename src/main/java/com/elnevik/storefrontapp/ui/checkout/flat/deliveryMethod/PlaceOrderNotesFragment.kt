/*
 * Shows a collapsible order-note field and mirrors its text into the current back stack entry's
 * SavedStateHandle under PLACE_ORDER_NOTE. The text stream is debounced by 200, so a burst of
 * typing results in one write once input pauses. A touch listener keeps the parent from taking the
 * note's scroll gestures while it has focus, and showNoteError flags a NOTE_TOO_LONG error on the
 * binding.
 */
package com.elnevik.storefrontapp.ui.checkout.flat.deliveryMethod

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.elnevik.storefrontapp.data.remote.ValidationException
import binding.FragmentPlaceOrderNoteBinding
import util.debounce
import util.textChanges
import java.util.HashMap

class PlaceOrderNotesFragment : BaseFragment() {

    private lateinit var binding: FragmentPlaceOrderNoteBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPlaceOrderNoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = hostActivity.viewModel
        // The note section starts expanded; the title click toggles it from there.
        binding.isExpanded = true
        binding.note.textChanges().debounce(200).observe(viewLifecycleOwner, Observer {
            findNavController().currentBackStackEntry?.savedStateHandle?.set(PLACE_ORDER_NOTE, it.toString())
        })

        binding.layoutTitle.setOnClickListener {
            binding.isExpanded = binding.isExpanded != true
        }

        // While the note has focus, keep the parent from taking over its scroll gestures
        binding.note.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (binding.note.hasFocus()) {
                    v?.parent?.requestDisallowInterceptTouchEvent(true)
                    when (event?.action) {
                        // A scroll event, such as from a mouse wheel, hands interception back to
                        // the parent and is consumed here.
                        MotionEvent.ACTION_SCROLL -> {
                            v?.parent?.requestDisallowInterceptTouchEvent(false)
                            return true
                        }
                    }
                }
                // Returning false lets the text field handle the touch as usual.
                return false
            }
        })
    }

    fun showNoteError(errors: HashMap<ValidationException.EnumFormValidation, String?>?) {
        // A null map leaves noteError null rather than false.
        binding.noteError = errors?.containsKey(ValidationException.EnumFormValidation.NOTE_TOO_LONG)
    }

    companion object {
        const val PLACE_ORDER_NOTE = "note"
    }
}
