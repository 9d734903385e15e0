/*
 * Declares a gallery loader whose listener has to be assigned before loadQr for any result to be
 * delivered.
 */
package com.veldevo.online.modules.multiple_qr_scanner.utils

import android.net.Uri
import com.veldevo.online.modules.multiple_qr_scanner.callback.QRCodeFoundListener

/**
 * Reads the QR codes of a picture chosen from the gallery and reports them to the listener.
 */
interface LoadQrFromGallery {
    var listener: QRCodeFoundListener?

    fun loadQr(uri: Uri)
}
