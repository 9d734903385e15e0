/*
 * Ties one storage key and a Class to a SaveLocalData writer and a ReadLocalData reader, so a
 * subclass gets save, read and clean for a single stored value through the Save, Read and Clean
 * interfaces. Each method takes a Kotlin Continuation and returns either the coroutine suspension
 * marker or a result, so it must be called the way Kotlin calls suspend functions.
 */
package com.veldevo.online.core.localRepository;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class AbstractSaveReadGeneric<T> implements Save<T>, Read<T>, Clean {

    private final String key;
    private final Class<T> clazz;
    private final SaveLocalData saveLocalData;
    private final ReadLocalData readLocalData;

    public AbstractSaveReadGeneric(String key,
                                   Class<T> clazz,
                                   SaveLocalData saveLocalData,
                                   ReadLocalData readLocalData) {
        this.key = key;
        this.clazz = clazz;
        this.saveLocalData = saveLocalData;
        this.readLocalData = readLocalData;
    }

    @Override
    public Object save(T object, Continuation<? super Unit> continuation) {
        // When the writer suspends, the marker is passed up unchanged so the caller's coroutine
        // resumes later; any other result is dropped and Unit returned, as a finished suspend call
        // with no value must.
        Object result = saveLocalData.save(key, object, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object read(Continuation<? super Flow<? extends T>> continuation) {
        // The Class goes to the reader with the key so the reader can produce values of type T.
        return readLocalData.read(key, clazz, continuation);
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
