package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.Moshi
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/** What a data source hands back: the server's answer, or why there is none. */
sealed class RepoResponse<out T>

data class RepoSuccessResponse<T>(val body: T) : RepoResponse<T>()

/**
 * [error] is an IOException when the server cannot be reached, a [ValidationException] when it
 * rejected the request's fields, and a [ServerException] for any other refusal.
 */
data class RepoErrorResponse<T>(val error: Throwable) : RepoResponse<T>()

/** The server's envelope around most answers. */
data class GenericResponse<T>(val data: T)

/** A non-2xx answer other than validation errors; [message] is the server's own text if it gave one. */
class ServerException(val code: Int, message: String?) : Exception(message ?: "HTTP $code")

/** Runs one server call and turns its outcome, including failures, into a [RepoResponse]. */
internal suspend fun <T> repoCall(moshi: Moshi, call: suspend () -> T): RepoResponse<T> = try {
    RepoSuccessResponse(call())
} catch (e: CancellationException) {
    // Rethrown so a cancelled coroutine stops instead of being reported as a failed call.
    throw e
} catch (e: HttpException) {
    RepoErrorResponse(errorOf(moshi, e))
} catch (e: Exception) {
    RepoErrorResponse(e)
}

private fun errorOf(moshi: Moshi, e: HttpException): Throwable {
    // A missing body gives "", which both parses below fail on, leaving ServerException with "HTTP
    // <code>".
    val text = e.response()?.errorBody()?.string().orEmpty()
    val validation = runCatching { moshi.adapter(ValidationErrorResponse::class.java).fromJson(text) }.getOrNull()
    // Validation errors take precedence over a "message" in the same body.
    if (validation?.errorValidation != null) return ValidationException.from(validation)
    // A "message" that is absent or not a string fails the cast inside runCatching and gives null.
    val message = runCatching { moshi.adapter(Map::class.java).fromJson(text)?.get("message") as String? }.getOrNull()
    return ServerException(e.code(), message)
}
