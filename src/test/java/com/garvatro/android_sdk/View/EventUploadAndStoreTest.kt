/*
 * Runs SharedCallback against a local com.sun HttpServer and an in-memory SQLite database,
 * building it with a URL-based request, an SQL string, or a map fed from a cursor. The /ok handler
 * gunzips the request body and stores it with the X-Goog-Api-Key header in body and key, then
 * replies with JSON; /moved replies 302 with a Location. The server starts while each test
 * instance is constructed, and tearDown stops it after every test.
 */
package com.garvatro.android_sdk.View

import android.app.Application
import android.content.ContentValues
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import com.sun.net.httpserver.HttpServer
import i3.j_2
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URL
import java.util.function.Function
import java.util.zip.GZIPInputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import p3.k_2

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventUploadAndStoreTest {
    /**
     * Written by the /ok handler on the server's thread and read by the test after post has
     * returned.
     */
    private var body: String? = null
    private var key: String? = null
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/ok") { ex ->
            body = GZIPInputStream(ex.requestBody).readBytes().decodeToString()
            key = ex.requestHeaders.getFirst("X-Goog-Api-Key")
            // nextRequestWaitMillis is sent as a JSON string, and the first test expects it back
            // as the number 1500L.
            val out = """{"other":[1],"nextRequestWaitMillis":"1500"}""".toByteArray()
            ex.sendResponseHeaders(200, out.size.toLong())
            ex.responseBody.use { it.write(out) }
        }
        createContext("/moved") { ex ->
            ex.requestBody.readBytes()
            ex.responseHeaders.add("Location", "http://127.0.0.1:9/next")
            // A length of -1 tells HttpServer the response has no body.
            ex.sendResponseHeaders(302, -1)
            ex.close()
        }
        start()
    }
    /**
     * Maps j_2 to a one-key map under logRequest, which is the shape the first test expects in the
     * sent JSON.
     */
    private val config = w6.d_2(mapOf<Class<*>, Function<Any, Any>>(j_2::class.java to Function { mapOf("logRequest" to (it as j_2).a) }), emptyMap(), true)
    private val upload = SharedCallback(h3.c_2(w6.c_2(config), 5000), 2)

    @After
    fun tearDown() = server.stop(0)

    private fun post(url: String, batch: j_2, apiKey: String? = null) = upload.apply(h3.c_2.a_2(URL(url), batch, apiKey)) as h3.c_2.b_2
    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    @Test
    fun aBatchArrivesAsGzipJsonWithTheKeyAndTheBodyGivesTheWait() {
        val response = post(url("/ok"), j_2(listOf(mapOf("source" to "app", "events" to listOf(1, 2), "note" to null))), "key-1")
        // The entry whose value is null, note, is left out of the sent JSON.
        assertEquals("""{"logRequest":[{"source":"app","events":[1,2]}]}""", body)
        assertEquals("key-1", key)
        assertEquals(200, response.a)
        assertNull(response.b)
        assertEquals(1500L, response.c)
    }

    @Test
    fun aRedirectGivesItsLocationAClosedPortGives500AndAnUnencodableBatch400() {
        val moved = post(url("/moved"), j_2(emptyList<Any>()))
        assertEquals(302, moved.a)
        assertEquals(URL("http://127.0.0.1:9/next"), moved.b)

        // Binding port 0 and closing the socket leaves a port with nothing listening, and posting
        // there must give 500.
        val closedPort = ServerSocket(0).use { it.localPort }
        assertEquals(500, post("http://127.0.0.1:$closedPort/", j_2(emptyList<Any>())).a)
        // A bare Any() in the list can't be turned into JSON, and the result must be 400.
        assertEquals(400, post(url("/ok"), j_2(listOf(Any()))).a)
    }

    @Test
    fun theStoreRunsTheStatementThenRemovesEventsWith16AttemptsAndGroupsMetadataByEvent() {
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, num_attempts INTEGER)")
        listOf(14, 15).forEach { db.insert("events", null, ContentValues().apply { put("num_attempts", it) }) }
        // Rows at 14 and 15 attempts become 15 and 16; only the row that reached 16 is deleted,
        // leaving [15].
        SharedCallback("UPDATE events SET num_attempts = num_attempts + 1", 7).apply(db)
        val left = db.rawQuery("SELECT num_attempts FROM events", null).use { c -> List(c.count) { c.moveToNext(); c.getInt(0) } }
        assertEquals(listOf(15), left)

        val rows = MatrixCursor(arrayOf("event_id", "key", "value"))
        // Two rows for event 1 and one for event 2 must end as a set of key-value entries per
        // event ID.
        listOf(arrayOf<Any>(1L, "a", "x"), arrayOf<Any>(1L, "b", "y"), arrayOf<Any>(2L, "a", "x")).forEach { rows.addRow(it) }
        val map = HashMap<Long, Set<k_2.c_2>>()
        SharedCallback(map, 0).apply(rows)
        assertEquals(mapOf(1L to setOf(k_2.c_2("a", "x", null), k_2.c_2("b", "y", null)), 2L to setOf(k_2.c_2("a", "x", null))), map)
    }
}
