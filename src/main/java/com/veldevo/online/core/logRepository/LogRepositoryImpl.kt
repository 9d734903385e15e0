/*
 * Sends each call to android.util.Log at the matching level.
 */
package com.veldevo.online.core.logRepository

import android.util.Log

/**
 * Writes to the Android log; a message without a tag goes under [TAG].
 */
class LogRepositoryImpl : LogRepository {

    override fun d(message: String?) = d(TAG, message)

    override fun d(tag: String, message: String?) {
        // toString() turns a null message into the text "null", so Log always gets a non-null
        // string.
        Log.d(tag, message.toString())
    }

    override fun i(tag: String, message: String?) {
        Log.i(tag, message.toString())
    }

    override fun e(message: String?) = e(TAG, message)

    override fun e(tag: String, message: String?) {
        Log.e(tag, message.toString())
    }

    override fun e(tag: String, exception: Throwable?) {
        // Uses the exception's message as the text, "null" when the exception or its message is
        // null, and passes the exception along for its stack trace.
        Log.e(tag, exception?.message.toString(), exception)
    }

    override fun e(tag: String, message: String?, exception: Throwable?) {
        Log.e(tag, message.toString(), exception)
    }

    private companion object {
        const val TAG = "EWallet"
    }
}
