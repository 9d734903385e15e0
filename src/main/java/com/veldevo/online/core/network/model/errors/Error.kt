/*
 * Base IOException for network errors whose exception message is the given message.
 */
package com.veldevo.online.core.network.model.errors

import com.veldevo.online.core.network.model.ErrorData
import java.io.IOException

open class Error(
    code: Int,
    message: String? = null,
    data: ErrorData? = null
) : IOException(message) {
}
