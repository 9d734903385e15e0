/*
 * The source lives in the mapper itself, so map() takes no argument.
 */
package com.veldevo.online.core.mapper

/**
 * Maps the source a mapper was built with (of type [S]) to an [R].
 */
interface Mapper<S, R> {
    fun map(): R
}
