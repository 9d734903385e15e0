package com.veldevo.online.core.extention;

import com.veldevo.online.core.localRepository.ReadLocalData;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class LocalDataKt {
    /**
     * Passes null as the default, so a missing key yields null rather than a fallback string.
     */
    public static final Object readStringOrNull(ReadLocalData readLocalData, String str, Continuation<? super Flow> continuation) {
        return readLocalData.readString(str, null, continuation);
    }

    // Reified inline stub: only usable when inlined from Kotlin code.
    public static final <T> Object readT(ReadLocalData readLocalData, String str, Continuation<? super Flow> continuation) {
        Intrinsics.throwUndefinedForReified();
        throw null;
    }
}
