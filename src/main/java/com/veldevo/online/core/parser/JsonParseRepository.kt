/*
 * Wraps one default Gson for reading and writing JSON behind suspend functions that never actually
 * suspend, so the work runs on the caller's thread.
 */
package com.veldevo.online.core.parser

import com.veldevo.online.core.analytics.firebase.FireBaseCrashlyticsService
import com.google.gson.Gson
import java.lang.reflect.Type

interface JsonParseRepository {

    /**
     * The Class overload suits plain types. The Type overload takes a generic type, such as one
     * built with TypeToken, so the element types of lists survive parsing.
     */
    suspend fun <T> fromJson(json: String?, type: Class<T>): T?

    suspend fun <T> fromJson(json: String?, type: Type): T?

    suspend fun toJson(`object`: Any?): String?

    class Base(private val fireBaseCrashlyticsService: FireBaseCrashlyticsService) : JsonParseRepository {

        // One Gson per Base with default settings; no custom adapters or naming policies are
        // registered.
        private val gson: Gson = Gson()

        override suspend fun <T> fromJson(json: String?, type: Class<T>): T? {
            // Unlike toJson, parse errors propagate to the caller; null or empty json yields null from
            // Gson.
            return gson.fromJson(json, type)
        }

        override suspend fun toJson(`object`: Any?): String? {
            var response: String? = null
            try {
                // Gson writes a null object as the text null, so a null result here means only
                // that serialization threw.
                response = gson.toJson(`object`)
            } catch (e: Exception) {
                e.printStackTrace()
                fireBaseCrashlyticsService.recordException(e)
            }
            return response
        }

        override suspend fun <T> fromJson(json: String?, type: Type): T? {
            return gson.fromJson(json, type)
        }
    }
}
