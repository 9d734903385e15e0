/*
 * Writes one value of type T to storage, suspending until done.
 */
package com.veldevo.online.core.localRepository

interface Save<T> {
    suspend fun save(value: T)
}
