// Stand-in: kotlinx.coroutines' default Delay under its renamed name; a daemon timer thread
// resumes delayed coroutines and runs timed blocks.
package xe

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
object h0_2 {
    /**
     * Unlike the default executor in kotlinx.coroutines, which starts its thread lazily and stops
     * it once idle, this stub creates one daemon thread when the object loads and keeps it.
     */
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "h0_2").apply { isDaemon = true } }

    val b: Delay = object : Delay {
        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
            val future = timer.schedule({ continuation.resume(Unit) }, timeMillis, TimeUnit.MILLISECONDS)
            continuation.invokeOnCancellation { future.cancel(false) }
        }

        override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
            val future = timer.schedule(block, timeMillis, TimeUnit.MILLISECONDS)
            return DisposableHandle { future.cancel(false) }
        }
    }
}
