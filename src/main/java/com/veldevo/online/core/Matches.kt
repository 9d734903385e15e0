/*
 * Generic suspending yes-or-no check of an input value.
 */
package com.veldevo.online.core

interface Matches<I> {
    /**
     * Suspend check of the input against what is stored.
     */
    suspend fun matches(input: I): Boolean
}
