package testing

import com.elnevik.storefrontapp.data.remote.ServerSettings
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import server.StoreServer

/** A test's stand-in [server]: the app talks to it during the test; afterwards Koin stops, the server stops and its URL is cleared. */
class ServerRule(val server: StoreServer = StoreServer().start(0)) : ExternalResource() {
    override fun before() {
        System.setProperty(ServerSettings.BASE_URL_PROPERTY, server.baseUrl)
    }

    override fun after() {
        stopKoin()
        server.stop()
        System.clearProperty(ServerSettings.BASE_URL_PROPERTY)
    }
}
