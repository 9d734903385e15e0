/*
 * Contract for turning a view or a QR code into a bitmap, and for turning a view or bitmap into
 * something to share, either an Intent or a Uri.
 */
package com.veldevo.online.data.repository

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View

/**
 * QR image building and sharing; every call is a suspend call.
 */
interface QrRepository {
    suspend fun imageToBitmap(view: View): Bitmap?

    suspend fun shareQrIntent(bitmap: Bitmap): Intent?

    suspend fun shareQrIntent(view: View): Intent?

    suspend fun shareQr(bitmap: Bitmap): Uri?

    suspend fun shareQr(view: View): Uri?

    suspend fun qrToBitmap(): Bitmap?
}
