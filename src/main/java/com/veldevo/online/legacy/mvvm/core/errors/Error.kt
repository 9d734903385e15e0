/*
 * Base error type that extends IOException and hands only the message to its superclass.
 */
package com.veldevo.online.legacy.mvvm.core.errors

import com.veldevo.online.legacy.service.model.ErrorData

import java.io.IOException

open class Error(code: Int, s: String? = null, data: ErrorData? = null) :
    IOException(s)
