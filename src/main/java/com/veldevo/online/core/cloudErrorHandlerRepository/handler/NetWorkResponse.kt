/*
 * Holds a request's outcome: the body on success, or an error with a resend flag.
 */
package com.veldevo.online.core.cloudErrorHandlerRepository.handler

data class NetWorkResponse<T>(var body: T?, var error: ResponseError?){
    var isSuccess: Boolean = false
    var resendRequest: Boolean = false
}
