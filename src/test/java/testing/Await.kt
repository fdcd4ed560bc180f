package testing

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, its clock keeping pace, until [value] gives non-null; 10 s at most. */
fun <T> await(value: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // idleFor moves the looper clock forward 20 ms, so delayed posts also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        value()?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out" }
        // The 10 s limit is wall-clock time.
        Thread.sleep(20)
    }
}
