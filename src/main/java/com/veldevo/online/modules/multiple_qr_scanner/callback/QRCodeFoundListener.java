/*
 * Receives scan outcomes: one ZXing Result, none found, or an array of several results.
 */
package com.veldevo.online.modules.multiple_qr_scanner.callback;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

public interface QRCodeFoundListener {

    void onQRCodeFound(@NonNull final Result result);

    void qrCodeNotFound();

    void onManyQRCodeFound(@NonNull Result[] res);
}
