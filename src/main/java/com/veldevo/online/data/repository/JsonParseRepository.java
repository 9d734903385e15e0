/*
 * Converts JSON text into an object of a given class, and any object back into JSON text.
 */
package com.veldevo.online.data.repository;

public interface JsonParseRepository {
    <T> T fromJson(String json, Class<T> clazz);

    String toJson(Object data);
}
