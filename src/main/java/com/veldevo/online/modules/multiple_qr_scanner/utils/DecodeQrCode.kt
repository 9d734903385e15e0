/*
 * Turns a bitmap or a luminance source into a binarized image, tries the multi-code reader first
 * and the single-code reader only when that finds nothing, then reports to the optional listener
 * exactly once: many, one or none.
 */
package com.veldevo.online.modules.multiple_qr_scanner.utils

import android.graphics.Bitmap
import com.veldevo.online.modules.multiple_qr_scanner.callback.QRCodeFoundListener
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.multi.qrcode.QRCodeMultiReader

/**
 * Finds the QR codes in a picture and tells the listener: one code, several codes, or none.
 */
class DecodeQrCode(private val listener: QRCodeFoundListener?) {

    /**
     * Limiting the formats to QR_CODE skips other barcode types, and TRY_HARDER spends more time
     * per image for a better chance of finding a code.
     */
    private val hints = mapOf(
        DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
        DecodeHintType.TRY_HARDER to true
    )

    fun decode(bitmap: Bitmap) {
        // Pixels are read row by row with a stride equal to the width, giving the packed ARGB
        // array that RGBLuminanceSource takes.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        decode(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))
    }

    /** Returns true when at least one code was found. */
    fun decode(source: LuminanceSource): Boolean {
        val image = BinaryBitmap(HybridBinarizer(source))
        val results = try {
            QRCodeMultiReader().decodeMultiple(image, hints)
        } catch (e: NotFoundException) {
            try {
                // Any failure of the single reader, not only NotFoundException, ends as an empty
                // result, so the listener then gets qrCodeNotFound.
                arrayOf(QRCodeReader().decode(image, hints))
            } catch (e: Exception) {
                emptyArray()
            }
        }
        when {
            results.size > 1 -> listener?.onManyQRCodeFound(results)
            results.size == 1 -> listener?.onQRCodeFound(results[0])
            else -> listener?.qrCodeNotFound()
        }
        return results.isNotEmpty()
    }
}
