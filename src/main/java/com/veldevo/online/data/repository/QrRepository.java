package com.veldevo.online.data.repository;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import kotlin.coroutines.Continuation;

/**
 * Suspend functions bridged to Java. Each returns a result or a coroutine suspension marker.
 */
public interface QrRepository {
    Object imageToBitmap(View view, Continuation<? super Bitmap> continuation);

    Object shareQrIntent(Bitmap bitmap, Continuation<? super Intent> continuation);

    Object shareQrIntent(View view, Continuation<? super Intent> continuation);

    Object shareQr(Bitmap bitmap, Continuation<? super Uri> continuation);

    Object shareQr(View view, Continuation<? super Uri> continuation);

    Object qrToBitmap(Continuation<? super Bitmap> continuation);
}
