package n8

/** Takes a custom fields form's result. */
interface CustomFieldsListener<T> {
    /**
     * Receives null as well as a result; implementations must handle both.
     */
    fun onResult(data: T?)
}
