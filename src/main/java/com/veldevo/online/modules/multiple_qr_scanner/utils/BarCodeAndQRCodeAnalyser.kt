/*
 * Checks the running flag, copies the frame's first plane into a PlanarYUVLuminanceSource and
 * gives it to a fresh DecodeQrCode whose callbacks only collect results into a local list. The
 * first frame that yields a code switches scanning off and posts the collected results to the
 * listener on the main thread; qrScanner(true) switches it back on.
 */
package com.veldevo.online.modules.multiple_qr_scanner.utils

import android.os.Handler
import android.os.Looper
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.veldevo.online.modules.multiple_qr_scanner.callback.QRCodeFoundListener
import com.veldevo.online.modules.multiple_qr_scanner.callback.QrScannerStateListener
import com.veldevo.online.modules.multiple_qr_scanner.custom_view.ScannerOverlayImpl
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result

/**
 * Looks for QR codes in the camera frames (their luminance plane) while scanning is on, and hands
 * what it finds to the listener on the main thread. The overlay shows the scanning frame.
 */
class BarCodeAndQRCodeAnalyser(
    private val overlay: ScannerOverlayImpl,
    private val listener: QRCodeFoundListener
) : ImageAnalysis.Analyzer, QrScannerStateListener {

    /**
     * Written through qrScanner from another thread and read on the analysis thread, so volatile
     * makes each change visible to the other side.
     */
    @Volatile
    private var isRunning = true
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun qrScanner(isRunning: Boolean) {
        this.isRunning = isRunning
    }

    override fun analyze(image: ImageProxy) {
        try {
            if (!isRunning) return
            val plane = image.planes.firstOrNull() ?: return
            val buffer = plane.buffer
            // The plane's bytes are copied into an array for the luminance source; rowStride is
            // given as the data width so padded rows are stepped over and only image.width columns
            // are read.
            val data = ByteArray(buffer.remaining())
            buffer.get(data)
            val source = PlanarYUVLuminanceSource(
                data, plane.rowStride, image.height, 0, 0, image.width, image.height, false
            )
            val found = mutableListOf<Result>()
            val decoder = DecodeQrCode(object : QRCodeFoundListener {
                override fun onQRCodeFound(result: Result) {
                    found.add(result)
                }

                override fun qrCodeNotFound() = Unit

                override fun onManyQRCodeFound(res: Array<out Result>) {
                    found.addAll(res)
                }
            })
            // A frame with no code returns here, leaving scanning on for the next frame.
            if (!decoder.decode(source)) return
            // Nothing more is read until the screen switches scanning on again.
            isRunning = false
            mainHandler.post {
                // decode called the collecting listener before returning, so found is complete
                // here; one result goes to onQRCodeFound, more than one to onManyQRCodeFound.
                if (found.size > 1) listener.onManyQRCodeFound(found.toTypedArray())
                else listener.onQRCodeFound(found[0])
            }
        } catch (e: NotFoundException) {
            // no code in this frame
        } finally {
            image.close()
        }
    }
}
