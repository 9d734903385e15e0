/*
 * Generic suspending conversion; inside Mapper the nested Unit hides kotlin.Unit, which is why
 * kotlin.Unit is written out in full.
 */
package com.veldevo.online.common

/**
 * Converts a source value to a result inside a suspending call.
 */
interface Mapper<S, R> {

    suspend fun map(source: S): R

    /**
     * Mapper whose result is only completion, with no value.
     */
    interface Unit<T> : Mapper<T, kotlin.Unit>
}
