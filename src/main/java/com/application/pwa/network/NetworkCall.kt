package com.application.pwa.network

import retrofit2.Response

/**
 * Runs the call and wraps it: a 2xx answer is SUCCESS with its body; another code, or an
 * exception, is ERROR with its message or throwable.
 */
suspend fun <T> safeApiCall(call: suspend () -> Response<T>): NetworkResource<T> {
    return try {
        val answer = call()
        if (answer.isSuccessful) {
            NetworkResource(Status.SUCCESS, answer.body(), null, null)
        } else {
            NetworkResource(Status.ERROR, null, "HTTP ${answer.code()} ${answer.message()}", null)
        }
    } catch (e: Exception) {
        NetworkResource(Status.ERROR, null, e.message, e)
    }
}

object NetworkCall {
    suspend fun <T> execute(call: suspend () -> Response<T>): NetworkResource<T> = safeApiCall(call)
}
