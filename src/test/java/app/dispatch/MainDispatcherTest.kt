/*
 * Checks that MainDispatcher runs work on the dispatcher in its mainHolder, that swapping the
 * holder moves later work, and that delay inside it still waits the full time.
 */
package app.dispatch

import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertTrue
import org.junit.Test

class MainDispatcherTest {
    @Test
    fun dispatchesToTheHoldersDispatcherAndDelaysThroughTheFallback() = runBlocking {
        // Named single threads reveal the running dispatcher through Thread.currentThread().name.
        val first = Executors.newSingleThreadExecutor { Thread(it, "first") }
        val second = Executors.newSingleThreadExecutor { Thread(it, "second") }
        val main = MainDispatcher(first.asCoroutineDispatcher())
        assertTrue(withContext(main) { Thread.currentThread().name }.startsWith("first"))
        // Replacing mainHolder sends the next withContext to the second thread.
        main.mainHolder = MainDispatcher.ConcurrentHolder(second.asCoroutineDispatcher(), "Dispatchers.Main")
        val start = System.nanoTime()
        val name = withContext(main) {
            delay(50)
            Thread.currentThread().name
        }
        assertTrue(name.startsWith("second"))
        // At least 50 ms, in nanoseconds, must have passed.
        assertTrue(System.nanoTime() - start >= 50_000_000)
        // Shutting down the executors lets their threads end.
        first.shutdown()
        second.shutdown()
    }
}
