/*
 * Carries one call's outcome: the parsed body or an error, the request URL, and a success flag.
 */
package com.veldevo.online.core.handler

@Suppress("UNCHECKED_CAST")
data class NetWorkResponse<T>(var body: T?,
                              var error: ResponseError?,
                              var url: String = ""
) {
    var isSuccess: Boolean = false
}
