/*
 * Works like the Class-based save and read base, but reads through a java.lang.reflect.Type, so
 * one key can hold a value whose type has type arguments. Save, read and clean all use the one
 * key; each method follows the Kotlin suspend convention of returning either the suspension marker
 * or a result.
 */
package com.veldevo.online.core.localRepository;

import kotlin.Unit;

import java.lang.reflect.Type;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class AbstractSaveReadGenericType<T> implements Save<T>, Read<T>, Clean {

    private final String key;
    /**
     * A Type rather than a Class, so a parameterized target such as a list of some element type
     * keeps its type arguments when handed to the reader.
     */
    private final Type typeToken;

    private final SaveLocalData saveLocalData;
    private final ReadLocalData readLocalData;

    public AbstractSaveReadGenericType(String key,
                                       Type typeToken,
                                       SaveLocalData saveLocalData,
                                       ReadLocalData readLocalData) {

        this.key = key;
        this.typeToken = typeToken;
        this.saveLocalData = saveLocalData;
        this.readLocalData = readLocalData;
    }

    @Override
    public Object save(T object, Continuation<? super Unit> continuation) {
        Object result = saveLocalData.save(key, object, continuation);
        // A suspension marker must reach the caller untouched; any finished result is replaced by
        // Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object read(Continuation<? super Flow<? extends T>> continuation) {
        return readLocalData.read(key, typeToken, continuation);
    }

    @Override
    public Object clean(Continuation<? super Flow<Boolean>> continuation) {
        return readLocalData.remove(key, continuation);
    }

    public final ReadLocalData getReadLocalData() {
        return readLocalData;
    }

    public final SaveLocalData getSaveLocalData() {
        return saveLocalData;
    }
}
