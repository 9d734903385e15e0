/*
 * Opens the picture through the content resolver, decodes it to a bitmap and passes it with the
 * current listener to DecodeQrCode; all of this runs on the calling thread.
 */
package com.veldevo.online.modules.multiple_qr_scanner.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import com.veldevo.online.modules.multiple_qr_scanner.callback.QRCodeFoundListener

class LoadQrFromGalleryImpl(private val context: Context) : LoadQrFromGallery {

    override var listener: QRCodeFoundListener? = null

    /** A picture that cannot be opened or decoded counts as one without a code. */
    override fun loadQr(uri: Uri) {
        val bitmap = try {
            // use closes the stream after decoding; a null stream or undecodable data leaves
            // bitmap null.
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
        if (bitmap == null) {
            listener?.qrCodeNotFound()
            return
        }
        DecodeQrCode(listener).decode(bitmap)
    }
}
