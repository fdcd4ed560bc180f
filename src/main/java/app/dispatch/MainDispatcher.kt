/*
 * A main coroutine dispatcher that sends each call on to whatever CoroutineDispatcher is currently
 * held in mainHolder. Dispatching and dispatch-need checks always go to the held dispatcher. Delay
 * calls go to it only when it implements Delay, and otherwise to h0_2.b. Every call reads the
 * holder through getValue, which counts active readers and records an exception if a read overlaps
 * a write.
 */
package app.dispatch

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import xe.h0_2

@OptIn(InternalCoroutinesApi::class)
internal class MainDispatcher(dispatcher: CoroutineDispatcher) : MainCoroutineDispatcher(), Delay {
    /**
     * The name given here shows up in the message getValue records. Each call reads the holder
     * afresh, so swapping mainHolder or its value redirects every later call.
     */
    var mainHolder: ConcurrentHolder<CoroutineDispatcher> = ConcurrentHolder(dispatcher, "Dispatchers.Main")

    companion object {}

    /**
     * Falls back to this wrapper itself when the held dispatcher is not a MainCoroutineDispatcher.
     */
    override val immediate: MainCoroutineDispatcher
        get() = (mainHolder.getValue() as? MainCoroutineDispatcher)?.immediate ?: this

    // Delay support of the current dispatcher, falling back to the default one
    val delayDelegate: Delay
        get() = mainHolder.getValue() as? Delay ?: h0_2.b

    override fun isDispatchNeeded(context: CoroutineContext) = mainHolder.getValue().isDispatchNeeded(context)

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
        delayDelegate.invokeOnTimeout(timeMillis, block, context)

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) =
        delayDelegate.scheduleResumeAfterDelay(timeMillis, continuation)

    override fun dispatch(context: CoroutineContext, block: Runnable) = mainHolder.getValue().dispatch(context, block)

    internal class ConcurrentHolder<T>(value: T, val name: String) {
        @Volatile
        private var _value: Any? = value

        @Volatile
        private var readers = 0

        @Volatile
        private var isWriting = 0

        @Volatile
        private var exceptionWhenReading: Any? = null

        @Suppress("UNCHECKED_CAST")
        fun getValue(): T {
            // The count goes up before the write flag is checked and comes down only after _value
            // has been read, so readers stays nonzero for the whole read.
            readersUpdater.incrementAndGet(this)
            // Record that a read overlapped with a write
            if (isWriting != 0) {
                // The exception is only stored, not thrown, so the read still returns the value.
                exceptionWhenReading = IllegalStateException("$name is used concurrently with setting it")
            }
            val value = _value
            readersUpdater.decrementAndGet(this)
            return value as T
        }

        companion object {
            /**
             * Field updaters find their fields by name, so each string must match a volatile field
             * declared above or newUpdater fails when the class is initialised.
             */
            private val readersUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrentHolder::class.java, "readers")
            private val isWritingUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrentHolder::class.java, "isWriting")
            private val exceptionWhenReadingUpdater = AtomicReferenceFieldUpdater.newUpdater(ConcurrentHolder::class.java, Any::class.java, "exceptionWhenReading")
        }
    }
}
