package com.veldevo.online.core.localRepository;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Binds one key to int save, read-with-default and remove.
 */
public abstract class AbstractSaveReadInt implements Save, ReadWithDefaultValue, Clean {

    private final String key;
    private final SaveLocalData saveLocalData;
    private final ReadLocalData readLocalData;

    public AbstractSaveReadInt(String key,
                               SaveLocalData saveLocalData,
                               ReadLocalData readLocalData) {
        this.key = key;
        this.saveLocalData = saveLocalData;
        this.readLocalData = readLocalData;
    }

    @Override
    public Object clean(Continuation<? super Flow> continuation) {
        return readLocalData.remove(key, continuation);
    }

    public Object read(int defaultValue, Continuation<? super Flow> continuation) {
        return readLocalData.readInt(key, defaultValue, continuation);
    }

    public Object save(int object, Continuation<? super Unit> continuation) {
        Object result = saveLocalData.saveInt(key, object, continuation);
        // Only the suspension marker passes through; a finished save is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // Entry points for callers going through the raw interfaces
    @Override
    public Object read(Object defaultValue, Continuation continuation) {
        // Accepts any Number and truncates to int, for example 3.9 becomes 3 and a long above
        // Integer.MAX_VALUE wraps. Null throws.
        return read(((Number) defaultValue).intValue(), continuation);
    }

    @Override
    public Object save(Object object, Continuation continuation) {
        // The same Number narrowing applies, so a long value can be silently stored as a different
        // int.
        return save(((Number) object).intValue(), continuation);
    }
}
