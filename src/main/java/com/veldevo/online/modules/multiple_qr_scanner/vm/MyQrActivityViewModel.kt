/*
 * Builds the user's QR code as a bitmap and prepares a share intent for a QR view, then publishes
 * both results to the screen. generateUserQrToBitmap fetches the QR text and renders it into a 500
 * by 500 black and white bitmap. It posts the bitmap through myQrBitmap, or emits a toast model if
 * anything fails. shareQr asks qrRepository for an Intent built from the view and emits it on
 * intentQR. Both shared flows have no replay, so events emitted while nothing is collecting are
 * lost.
 */
package com.veldevo.online.modules.multiple_qr_scanner.vm

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color.BLACK
import android.graphics.Color.WHITE
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.R
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.modules.multiple_qr_scanner.model.ToastModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

class MyQrActivityViewModel : BaseViewModel() {

    private val _toastMessage: MutableSharedFlow<ToastModel> = MutableSharedFlow()
    val toastMessage: SharedFlow<ToastModel> = _toastMessage.asSharedFlow()

    private val _myQrBitmap = MutableLiveData<Bitmap>()
    val myQrBitmap: LiveData<Bitmap> = _myQrBitmap

    private val _intentQr = MutableSharedFlow<Intent>()
    val intentQR = _intentQr.asSharedFlow()

    fun shareQr(imageQrView: View) {
        // Runs on the Default dispatcher, and a null intent from the repository emits nothing.
        viewModelScope.launch(Dispatchers.Default) {
            val bitmapUri = qrRepository.shareQrIntent(imageQrView)
            bitmapUri?.let {
                _intentQr.emit(it)
            }
        }
    }

    /** Преобразование QR пользователя в Bitmap */
    fun generateUserQrToBitmap() {
        // Runs on the scope's main dispatcher, so the LiveData value can be set directly below.
        viewModelScope.launch {
            try {
                val userQr = userRepository.qrCode()
                val qrCodeWriter = QRCodeWriter()
                val bitMatrix = qrCodeWriter.encode(userQr, BarcodeFormat.QR_CODE, 500, 500)
                val w: Int = bitMatrix.width
                val h: Int = bitMatrix.height
                // Pixels are stored row by row at index y * w + x, so with w = 500 the module at
                // (3, 2) lands at index 1003.
                val pixels = IntArray(w * h)
                for (y in 0 until h) {
                    val offset = y * w
                    for (x in 0 until w) {
                        pixels[offset + x] = if (bitMatrix.get(x, y)) BLACK else WHITE
                    }
                }
                val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
                _myQrBitmap.value = bitmap
            } catch (ex: java.lang.Exception) {
                _toastMessage.emit(ToastModel(resManagerRepository.getString(R.string.payment_error_message_my_qr_generate_error), 1))
            }
        }
    }
}
