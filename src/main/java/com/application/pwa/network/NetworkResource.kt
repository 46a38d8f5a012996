package com.application.pwa.network

enum class Status {
    SUCCESS,
    ERROR
}

/**
 * The outcome of one API call: on SUCCESS the body is in response; on ERROR message and throwable
 * tell why.
 */
data class NetworkResource<T>(
    val status: Status,
    val response: T?,
    val message: String?,
    val throwable: Throwable?
)
