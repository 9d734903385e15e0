/*
 * Converts between JSON strings and objects with one Gson instance, kept for the life of this
 * repository.
 */
package com.veldevo.online.data.repository.impl

import com.google.gson.Gson
import com.veldevo.online.data.repository.JsonParseRepository

/**
 * JSON conversion through Gson.
 */
class JsonParseRepositoryImpl : JsonParseRepository {

    private val gson = Gson()

    override fun <T> fromJson(json: String, clazz: Class<T>): T = gson.fromJson(json, clazz)

    override fun toJson(data: Any?): String = gson.toJson(data)
}
