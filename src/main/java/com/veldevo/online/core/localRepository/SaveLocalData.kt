/*
 * Writes by key: strings, booleans, ints and longs as they are, and other objects through save or
 * saveObject.
 */
package com.veldevo.online.core.localRepository

/**
 * Writes to a key-value store; objects are kept as JSON.
 */
interface SaveLocalData {
    suspend fun saveString(key: String, value: String?)
    suspend fun saveBoolean(key: String, value: Boolean)
    suspend fun saveInt(key: String, value: Int)
    suspend fun saveLong(key: String, value: Long)
    suspend fun <T> save(key: String, value: T)
    /**
     * In AbstractLocalData this just calls save, so both store the same JSON.
     */
    suspend fun <T> saveObject(key: String, value: T)
}
