// The start command's host: Robolectric stands in for the Android device. It starts the stand-in
// server, launches StartActivity from the manifest's launcher intent, runs the main looper until
// AppActivity shows its first screen, prints that screen's visible text and writes a PNG of it to
// target/start.png. Run it with the README's start command.
package host

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.drawToBitmap
import com.elnevik.storefrontapp.data.remote.ServerSettings
import com.elnevik.storefrontapp.ui.AppActivity
import com.elnevik.storefrontapp.ui.StartActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.StoreServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    private fun <T> runUntil(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "the app did not get there in 30 s" }
            Thread.sleep(50)
        }
    }

    private fun visibleText(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun start() {
        val server = StoreServer().start(0)
        System.setProperty(ServerSettings.BASE_URL_PROPERTY, server.baseUrl)
        try {
            val app = RuntimeEnvironment.getApplication()
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val start = Robolectric.buildActivity(StartActivity::class.java, launcher).setup().get()
            val next = runUntil { shadowOf(start).nextStartedActivity }
            val activity = Robolectric.buildActivity(AppActivity::class.java, next).setup().visible().get()
            val screen = runUntil { activity.window.decorView.takeIf { activity.navController.currentDestination != null } }
            shadowOf(Looper.getMainLooper()).idle()
            println("Screen: " + activity.resources.getResourceEntryName(activity.navController.currentDestination!!.id))
            visibleText(screen).forEach { println(it) }
            val png = File("target/start.png")
            png.outputStream().use { screen.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Wrote ${png.absolutePath}")
        } finally {
            server.stop()
        }
    }
}
