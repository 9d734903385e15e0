package com.veldevo.online.core.localRepository;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Binds one storage key to boolean save, read-with-default and remove. The key is fixed for the
 * object's lifetime, so all three operations always touch the same entry.
 */
public abstract class AbstractSaveReadBoolean implements Save, ReadWithDefaultValue, Clean {
    
    private final String key;
    private final SaveLocalData saveLocalData;
    private final ReadLocalData readLocalData;

    public AbstractSaveReadBoolean(String key,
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

    public Object read(boolean defaultValue, Continuation<? super Flow> continuation) {
        return readLocalData.readBoolean(key, defaultValue, continuation);
    }

    public Object save(boolean object, Continuation<? super Unit> continuation) {
        Object result = saveLocalData.saveBoolean(key, object, continuation);
        // A suspended call must hand the suspension marker back unchanged so the caller resumes
        // later. Any other result is replaced by Unit, hiding whatever the store returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // Entry points for callers going through the raw interfaces
    @Override
    public Object read(Object defaultValue, Continuation continuation) {
        // The raw value must be a Boolean. Null or any other type throws here, before storage is
        // touched.
        return read(((Boolean) defaultValue).booleanValue(), continuation);
    }

    @Override
    public Object save(Object object, Continuation continuation) {
        // Same cast rule as read: a non-Boolean or null argument throws ClassCastException or
        // NullPointerException.
        return save(((Boolean) object).booleanValue(), continuation);
    }
}
