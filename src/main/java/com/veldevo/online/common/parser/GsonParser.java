/*
 * Parser backed by one Gson instance; each method completes synchronously and ignores its
 * Continuation.
 */
package com.veldevo.online.common.parser;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import kotlin.coroutines.Continuation;

public final class GsonParser implements Parser {

    private final Gson gson = new Gson();

    @Override
    public Object toString(Object t, Continuation<? super String> continuation) {
        // Serialization failures are printed and turned into a null result instead of propagating.
        String json = null;
        try {
            json = this.gson.toJson(t);
            return json;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public <T> Object fromString(String json, Class<T> cls, Continuation<? super T> continuation) {
        // Unlike toString, parse errors from Gson propagate to the caller.
        return this.gson.fromJson(json, cls);
    }

    @Override
    public <T> Object fromString(String json, Type type, Continuation<? super T> continuation) {
        return (T) this.gson.fromJson(json, type);
    }
}
