/*
 * Error that keeps the okhttp Response, a code, a subCode defaulting to 0 and optional ErrorData.
 */
package com.veldevo.online.core.network.model.errors

import com.veldevo.online.core.network.model.ErrorData
import okhttp3.Response

class BadRequest(
    val response: Response,
    var code: Int,
    var subCode: Int = 0,
    var data: ErrorData? = null,
    message: String?
) : Error(code, message, data) {
}
