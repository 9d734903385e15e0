/*
 * Pairs an OkHttp response with its code, subCode and ErrorData as an IOException-based Error.
 */
package com.veldevo.online.legacy.mvvm.core.errors

import com.veldevo.online.legacy.service.model.ErrorData

import okhttp3.Response

class BadRequest(
    val response: Response,
    var code: Int,
    var subCode: Int = 0,
    var data: ErrorData? = null,
    message: String?
) : Error(code, message, data)
