/*
 * Exercises the JSON adapters with a plain Moshi instance: the adapter for validation error
 * responses, and the NonNull and NullSafe wrappers around Moshi's built-in String and List
 * adapters. Each test reads or writes short literal JSON and checks the values, the null handling
 * and, on failure, the message with its JSON path.
 */
package json.adapters

import com.elnevik.storefrontapp.data.remote.ValidationErrorResponse
import com.elnevik.storefrontapp.data.remote.ValidationErrorResponseJsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class JsonAdaptersTest {
    private val moshi = Moshi.Builder().build()
    private val strings = moshi.adapter(String::class.java)

    @Test
    fun validationErrorsAreReadAndUnknownKeysSkipped() {
        val adapter = moshi.adapter(ValidationErrorResponse::class.java)
        // The unknown top-level key x must be skipped rather than failing the read. The !! holds
        // because an object document never reads as null.
        val errors = adapter.fromJson("""{"validation_errors":{"email":["taken"]},"x":1}""")!!
        assertEquals(mapOf("email" to listOf("taken")), errors.errorValidation)
        assertNull(adapter.fromJson("""{"validation_errors":null}""")!!.errorValidation)
        // Writing null straight through the response adapter, with no null-safe wrapper, throws
        // rather than writing a JSON null.
        assertThrows(NullPointerException::class.java) { ValidationErrorResponseJsonAdapter(moshi).toJson(null) }
    }

    @Test
    fun nonNullRejectsNullWithItsPathBothWays() {
        val adapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java))
        val nonNull = NonNullJsonAdapter(strings)
        val read = assertThrows(JsonDataException::class.java) { NonNullJsonAdapter(adapter).fromJson("null") }
        // $ is Moshi's path for the root value, so a null document fails at $ for both reading and
        // writing.
        assertEquals("Unexpected null at $", read.message)
        val write = assertThrows(JsonDataException::class.java) { nonNull.toJson(null) }
        assertEquals("Unexpected null at $", write.message)
        assertEquals("a", nonNull.fromJson("\"a\""))
    }

    @Test
    fun nullSafePassesNullAndDelegatesTheRest() {
        val nullSafe = NullSafeJsonAdapter(strings)
        assertNull(nullSafe.fromJson("null"))
        // A null value is written as the JSON literal null instead of being handed to the wrapped
        // adapter.
        assertEquals("null", nullSafe.toJson(null))
        assertEquals("\"b\"", nullSafe.toJson("b"))
        assertEquals("b", nullSafe.fromJson("\"b\""))
    }
}
