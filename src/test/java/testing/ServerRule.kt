package testing

import com.elnevik.storefrontapp.data.remote.ServerSettings
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import server.StoreServer

/**
 * A test's stand-in server: the app talks to it during the test (tests that start theirs late pass
 * null and give it to [serve]); afterwards Koin stops, the server stops and its URL is cleared.
 */
class ServerRule(first: StoreServer? = StoreServer().start(0)) : ExternalResource() {
    private var current = first
    /**
     * Throws if no server was given or served.
     */
    val server: StoreServer get() = current!!

    fun serve(server: StoreServer) {
        current = server
        System.setProperty(ServerSettings.BASE_URL_PROPERTY, server.baseUrl)
    }

    override fun before() {
        // With null, nothing is served until serve() is called.
        current?.let(::serve)
    }

    override fun after() {
        // Koin is stopped so the next test's application can start it again; starting Koin while
        // it already runs throws.
        stopKoin()
        current?.stop()
        System.clearProperty(ServerSettings.BASE_URL_PROPERTY)
    }
}
