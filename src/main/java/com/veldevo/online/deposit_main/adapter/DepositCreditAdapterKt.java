package com.veldevo.online.deposit_main.adapter;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts a string into a Spanned rendered with strikethrough by wrapping it in an s tag. The
 * text is not escaped, so any markup in it is parsed too.
 */
public final class DepositCreditAdapterKt {
    public static final Spanned toStrike(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Spanned fromHtml = HtmlCompat.fromHtml("<s>" + str + "</s>", 63);
        Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(...)");
        return fromHtml;
    }
}
