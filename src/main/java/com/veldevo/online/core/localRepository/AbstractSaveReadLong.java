package com.veldevo.online.core.localRepository;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Binds one key to long save, read-with-default and remove.
 */
public abstract class AbstractSaveReadLong implements Save, ReadWithDefaultValue, Clean {

    private final String key;
    private final SaveLocalData saveLocalData;
    private final ReadLocalData readLocalData;

    public AbstractSaveReadLong(String key,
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

    public Object read(long defaultValue, Continuation<? super Flow> continuation) {
        return readLocalData.readLong(key, defaultValue, continuation);
    }

    public Object save(long object, Continuation<? super Unit> continuation) {
        Object result = saveLocalData.saveLong(key, object, continuation);
        // The suspension marker is passed back so the coroutine can resume; otherwise Unit is
        // returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // Entry points for callers going through the raw interfaces
    @Override
    public Object read(Object defaultValue, Continuation continuation) {
        // Any Number is accepted and converted with longValue, so 2.7 reads with default 2. Null
        // throws.
        return read(((Number) defaultValue).longValue(), continuation);
    }

    @Override
    public Object save(Object object, Continuation continuation) {
        // Fractional input is truncated before storage, for example 5.5 is saved as 5.
        return save(((Number) object).longValue(), continuation);
    }
}
