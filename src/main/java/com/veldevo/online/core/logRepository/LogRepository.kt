/*
 * Logging contract with debug, info and error levels; the error level also takes a Throwable, with
 * or without a message.
 */
package com.veldevo.online.core.logRepository

/**
 * Debug, info and error logging, with or without a tag.
 */
interface LogRepository {
    fun d(message: String?)
    fun d(tag: String, message: String?)
    fun i(tag: String, message: String?)
    fun e(message: String?)
    fun e(tag: String, message: String?)
    fun e(tag: String, exception: Throwable?)
    fun e(tag: String, message: String?, exception: Throwable?)
}
