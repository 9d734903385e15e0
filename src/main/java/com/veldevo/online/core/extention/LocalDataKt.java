package com.veldevo.online.core.extention;

import com.veldevo.online.core.localRepository.ReadLocalData;

import k9.g_2;

import kotlinx.coroutines.f0_2;
import kotlinx.coroutines.flow.h_2;

public final class LocalDataKt {
    /**
     * Passes null as the default, so a missing key yields null rather than a fallback string.
     */
    public static final Object readStringOrNull(ReadLocalData readLocalData, String str, g_2<? super h_2> continuation) {
        return readLocalData.readString(str, null, continuation);
    }

    // Reified inline stub: only usable when inlined from Kotlin code.
    public static final <T> Object readT(ReadLocalData readLocalData, String str, g_2<? super h_2> continuation) {
        f0_2.H();
        throw null;
    }
}
