/*
 * Suspend-style JSON conversion: two fromString overloads, taking a Class or a generic Type, plus
 * toString.
 */
package com.veldevo.online.common.parser;

import java.lang.reflect.Type;

import kotlin.coroutines.Continuation;

public interface Parser {
    <T> Object fromString(String json, Class<T> cls, Continuation<? super T> continuation);

    <T> Object fromString(String json, Type type, Continuation<? super T> continuation);

    Object toString(Object t, Continuation<? super String> continuation);
}
