package livedata

/** A value handed out once: [eventContentIfNotHandled] gives it the first time, then null. */
class Event<out T>(private val content: T) {
    private var handled = false

    /**
     * Null content gives null even the first time. Later calls give null while the content is
     * still held.
     */
    fun eventContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }
}
