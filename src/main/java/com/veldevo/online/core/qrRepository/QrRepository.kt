/*
 * Encodes the text read from ReadQr into a QR bitmap, snapshots a View into a bitmap, and writes a
 * bitmap to cacheDir/images/my_qr.jpg so it can be shared. Sharing runs in this order:
 * imageToBitmap, then shareQr(bitmap) writes the JPEG and gets a FileProvider content URI, then
 * shareIntent wraps an ACTION_SEND in a chooser. Every share writes to that one file, so each call
 * replaces the previous image.
 */
package com.veldevo.online.core.qrRepository

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.graphics.createBitmap
import com.veldevo.online.core.await
import com.veldevo.online.core.localRepository.ReadQr
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File
import java.io.FileOutputStream

interface QrRepository {
    suspend fun qrToBitmap(width: Int = 500, height: Int = 500): Flow<Bitmap>

    suspend fun imageToBitmap(view: View): Bitmap?

    suspend fun shareQr(view: View): Uri?

    suspend fun shareQr(bitmap: Bitmap): Uri?

    suspend fun shareQrIntent(view: View, title: String): Intent?
    suspend fun shareQrIntent(bitmap: Bitmap, title: String): Intent?

    class Base(
        private val context: Context,
        private val readQr: ReadQr,
    ) : QrRepository {

        suspend override fun qrToBitmap(width: Int, height: Int): Flow<Bitmap> {
            // The read and the encode run when qrToBitmap is called, not when the flow is
            // collected, so encoding errors are thrown by this suspend call itself.
            val input = readQr.read().await()
            val barcodeEncoder = BarcodeEncoder()
            val bitMatrix = MultiFormatWriter().encode(
                input,
                BarcodeFormat.QR_CODE,
                width,
                height,
            )
           return flow {
                val w = bitMatrix.width
                val h = bitMatrix.height
                // Pixels are stored row by row at index y*w + x. For a 500x500 matrix that is
                // 250000 entries, and pixel (3, 2) sits at 1003.
                val pixels = IntArray(w * h)
                for (y in 0 until h) {
                    val offset = y * w
                    for (x in 0 until w) {
                        pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
                    }
                }
                val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                // A stride of w matches the row layout used to fill the pixels array.
                bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
                emit(bitmap)
            }
        }

        override suspend fun imageToBitmap(view: View): Bitmap? {
            return try {
                val width = view.width
                val height = view.height
                // If the view has not been laid out, its width or height is 0 and createBitmap
                // throws. The catch below then turns that into a null result.
                val bitmap = createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                val bgDrawable = view.background
                // When the view has no background drawable, the canvas is filled with white so the
                // snapshot starts from an opaque base.
                if (bgDrawable != null) {
                    bgDrawable.draw(canvas)
                } else {
                    canvas.drawColor(Color.WHITE)
                }
                view.draw(canvas)
                return bitmap
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }

        // A null snapshot skips writing the file and returns a null Uri.
        override suspend fun shareQr(view: View): Uri? = this.imageToBitmap(view)?.let { shareQr(it) }

        override suspend fun shareQr(bitmap: Bitmap): Uri {
            val imagesFolder = File(context.cacheDir, "images")
            // The result of mkdirs is ignored, so an existing folder is fine.
            imagesFolder.mkdirs()
            var stream: FileOutputStream? = null
            try {
                stream = FileOutputStream(imagesFolder.toString() + "/my_qr.jpg")
                // Write failures are only printed. The URI below is still built for whatever file
                // is on disk.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                stream?.close()
            }
            val imageFile = File(context.cacheDir, "images")
            // The authority must match a FileProvider registered for this app, or getUriForFile
            // throws.
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                File(imageFile, "my_qr.jpg")
            )
            return uri!!
        }

        override suspend fun shareQrIntent(
            view: View,
            title: String
        ): Intent? {
            return shareQr(view)?.let { shareIntent(it, title) }
        }

        override suspend fun shareQrIntent(
            bitmap: Bitmap,
            title: String
        ): Intent {
            return this.shareIntent(shareQr(bitmap), title)
        }

        private fun shareIntent (uri: Uri, title: String): Intent {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            // This flag lets the app that receives the intent read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, context.contentResolver.getType(uri))
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // The chooser shows the given title above the apps that can handle ACTION_SEND.
            return Intent.createChooser(intent, title)
        }
    }
}
