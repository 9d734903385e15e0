/*
 * Builds a core QR repository whose reader emits the user's current QR code, then forwards every
 * view and bitmap operation to it. qrToBitmap checks for a code first and returns null when the
 * user has none.
 */
package com.veldevo.online.data.repository.impl

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.veldevo.online.core.localRepository.ReadQr
import com.veldevo.online.core.qrRepository.QrRepository as CoreQrRepository
import com.veldevo.online.data.repository.QrRepository
import com.veldevo.online.data.repository.UserRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

/**
 * The Koin-side QR repository: the user's QR code comes from the stored user data; drawing and
 * sharing are done by the core QR repository.
 */
class QrRepositoryImpl(
    context: Context,
    private val userRepository: UserRepository
) : QrRepository {

    /**
     * Each read call asks userRepository again and emits that one value, which may be null, so the
     * drawn code follows the user data at that moment.
     */
    private val qrRepository = CoreQrRepository.Base(context, object : ReadQr {
        override suspend fun read() = flowOf(userRepository.qrCode())
    })

    override suspend fun imageToBitmap(view: View): Bitmap? = qrRepository.imageToBitmap(view)

    override suspend fun shareQrIntent(bitmap: Bitmap): Intent? = qrRepository.shareQrIntent(bitmap, "")

    override suspend fun shareQrIntent(view: View): Intent? = qrRepository.shareQrIntent(view, "")

    override suspend fun shareQr(bitmap: Bitmap): Uri? = qrRepository.shareQr(bitmap)

    override suspend fun shareQr(view: View): Uri? = qrRepository.shareQr(view)

    /**
     * Takes the first emitted 500 by 500 bitmap; when qrCode() is null, the let block is skipped,
     * the core repository is not called and the result is null.
     */
    override suspend fun qrToBitmap(): Bitmap? =
        userRepository.qrCode()?.let { qrRepository.qrToBitmap(500, 500).first() }
}
