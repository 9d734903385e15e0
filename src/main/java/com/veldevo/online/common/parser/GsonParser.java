package com.veldevo.online.common.parser;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import kotlin.coroutines.Continuation;

public final class GsonParser implements Parser {

    private final Gson gson = new Gson();

    @Override
    public Object toString(Object t, Continuation<? super String> continuation) {
        // Serialization errors are printed and turned into a null result instead of propagating.
        String str = null;
        try {
            str = this.gson.toJson(t);
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public <T> Object fromString(String str, Class<T> cls, Continuation<? super T> continuation) {
        // Parse failures here are not caught and propagate to the caller.
        return (T) this.gson.fromJson(str, cls);
    }

    @Override
    public <T> Object fromString(String str, Type type, Continuation<? super T> continuation) {
        // Type overload handles generic targets such as lists that a Class cannot express.
        return (T) this.gson.fromJson(str, type);
    }
}
