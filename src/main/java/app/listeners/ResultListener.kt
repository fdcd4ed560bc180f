package app.listeners

import n8.CustomFieldsListener

/** Takes a completed form; as a CustomFieldsListener it takes a form's result when there is one. */
interface ResultListener<T> : CustomFieldsListener<T> {
    fun onSuccess(form: T)

    override fun onResult(data: T?) {
        // A null result is dropped, so onSuccess never receives null.
        if (data != null) onSuccess(data)
    }
}
