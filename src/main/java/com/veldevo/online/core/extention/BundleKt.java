/*
 * Bundle helpers that read a value by key and return it as the caller's type; only the parcelable
 * variant works when called from Java.
 */
package com.veldevo.online.core.extention;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class BundleKt {
    // Reified inline stub: only usable when inlined from Kotlin code.
    public static final <T extends Serializable> T getGenericSerializable(Bundle bundle, String key) {
        bundle.getSerializable(key);
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    public static final <T extends Parcelable> T getGenericParcelable(Bundle bundle, String key) {
        // The cast is unchecked, so a type mismatch only shows as ClassCastException where the
        // caller uses the result; a missing key yields null.
        return (T) bundle.getParcelable(key);
    }
}
