/*
 * Forwards to android.util.Log at debug or error level; each level has one overload with an
 * explicit message and one that uses the throwable's own message, and both pass the throwable for
 * its stack trace.
 */
package com.veldevo.online.data.repository.impl

import android.util.Log
import com.veldevo.online.data.repository.LogRepository

/**
 * Writes debug and error entries to the Android log.
 */
class LogRepositoryImpl : LogRepository {

    override fun d(tag: String, message: String, exception: Throwable) {
        Log.d(tag, message, exception)
    }

    override fun d(tag: String, exception: Throwable) {
        Log.d(tag, exception.message, exception)
    }

    override fun e(tag: String, message: String, exception: Throwable) {
        Log.e(tag, message, exception)
    }

    override fun e(tag: String, exception: Throwable) {
        Log.e(tag, exception.message, exception)
    }
}
