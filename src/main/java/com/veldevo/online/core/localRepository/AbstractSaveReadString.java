/*
 * Stores and reads a single String under one key. Saving goes through saveString, and reading goes
 * through the LocalDataKt.readStringOrNull helper, so no Class or Type is needed. Cleaning removes
 * the key through the reader. Every method follows the Kotlin suspend convention.
 */
package com.veldevo.online.core.localRepository;

import com.veldevo.online.core.extention.LocalDataKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class AbstractSaveReadString implements Save<String>, Read<String>, Clean {

    private final String key;
    private final SaveLocalData saveLocalData;
    private final ReadLocalData readLocalData;

    public AbstractSaveReadString(String key,
                                  SaveLocalData saveLocalData,
                                  ReadLocalData readLocalData) {
        this.key = key;
        this.saveLocalData = saveLocalData;
        this.readLocalData = readLocalData;
    }

    @Override
    public Object save(String object, Continuation<? super Unit> continuation) {
        Object result = saveLocalData.saveString(key, object, continuation);
        // Forwarding the marker keeps a suspended write pending; otherwise the call is complete
        // and yields Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object read(Continuation<? super Flow<? extends String>> continuation) {
        return LocalDataKt.readStringOrNull(readLocalData, key, continuation);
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
