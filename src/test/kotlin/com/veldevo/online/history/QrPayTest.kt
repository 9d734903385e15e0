/*
 * Tests the QR scanner's gallery path. A picture file is handed to MultiQRScannerActivity as the
 * result of its pick request, the scanner reads the code, and the test catches the PaymentActivity
 * intent it starts without opening it. qrPicture draws a code into a PNG with ZXing and ImageIO.
 * The second test instead saves the bitmap My QR displays and sends it back through the same path.
 * NATIVE graphics mode makes Robolectric draw real pixels, so the picture can be read and the
 * bitmap holds an image.
 */
package com.veldevo.online.history

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.modules.multiple_qr_scanner.view.MultiQRScannerActivity
import com.veldevo.online.modules.multiple_qr_scanner.view.MyQrActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.File
import java.util.Base64
import javax.imageio.ImageIO

/** QR: a code from the gallery opens the payment form of its service; My QR shows and shares the customer's code, which the app's reader takes as a transfer to them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrPayTest {
    private val phone = "992900000001"
    /**
     * The SERVICE_ID both tests expect on the payment form's intent.
     */
    private val toPhone = "96e8b785-b1b9-11e8-904b-b06ebfbfa715"   // the bank's transfer by phone number

    /** A PNG of a QR code holding [text], as a phone's gallery keeps it. */
    private fun qrPicture(text: String): File {
        // ZXing scales the code up to a matrix of at least 400 by 400 pixels, where true marks a
        // dark pixel.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        // Dark pixels become 0, black, and light ones 0xFFFFFF, white, in RGB.
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        // A temp file with a .png suffix, which ImageIO fills with the image.
        return File.createTempFile("code", ".png").also { ImageIO.write(image, "png", it) }
    }

    @Test
    fun qrFromTheGalleryOpensThePaymentFormFilledIn() {
        // Camera permission is granted up front, so the scanner screen opens without asking for
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        AppDriver().use { app ->
            app.openTab(phone, R.id.navigation_home)
            app.tap(R.id.qr_scan_button)
            // the screen takes taps once it has the bank's service settings
            val scanner = app.runUntil(30) { it is MultiQRScannerActivity && app.view<View>(R.id.cardViewLoadFromGallery, it).hasOnClickListeners() }
            app.tap(R.id.cardViewLoadFromGallery)
            // The gallery pick is recorded, not run, and is answered by hand below.
            val pick = shadowOf(scanner).nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, pick.intent.action)
            // the customer picks a picture of another customer's code: pay to their phone number
            val code = """{"v":1,"srv":{"id":"$toPhone","attr":{"to_account":"992900000002"}}}"""
            val picture = qrPicture(Base64.getEncoder().encodeToString(code.toByteArray()))
            // Answers the pick with RESULT_OK and the file's uri, as a gallery would.
            shadowOf(scanner).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

            // the form opens for the code's service with its fields
            val form = app.awaitStarted(scanner) { it.component != null }
            assertEquals(PaymentActivity::class.java.name, form.component!!.className)
            assertEquals(toPhone, form.getStringExtra(PaymentActivity.SERVICE_ID))
            // PARAMS carries the code's attr map, with to_account unchanged.
            assertEquals("992900000002", (form.getSerializableExtra(PaymentActivity.PARAMS) as Map<*, *>)["to_account"])
        }
    }

    @Test
    fun myQrIsSharedAndTheAppsReaderTakesItAsATransferToTheCustomer() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        AppDriver().use { app ->
            app.openTab(phone, R.id.navigation_home)
            app.tap(R.id.qr_scan_button)
            app.runUntil(30) { it is MultiQRScannerActivity && app.view<View>(R.id.my_qr_linearLayout, it).hasOnClickListeners() }
            app.tap(R.id.my_qr_linearLayout)
            // Waits until the image view holds a BitmapDrawable, which happens only once the code
            // image is set.
            val myQr = app.runUntil(30) { it is MyQrActivity && (it.findViewById<ImageView>(R.id.imageView)?.drawable as? BitmapDrawable) != null }
            // Kept so it can be written to a PNG and scanned later.
            val bitmap = (app.view<ImageView>(R.id.imageView).drawable as BitmapDrawable).bitmap
            app.tap(R.id.buttonShare)
            val share = app.awaitStarted(myQr) { it.action == Intent.ACTION_CHOOSER }
            // Only checks that the shared send intent has a stream uri attached.
            check(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM) != null)

            // the picture, read by the app's own scanner from the gallery, opens the transfer to this customer's phone
            val picture = File.createTempFile("myqr", ".png").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
            // Back from My QR to the scanner, which is waited for again before its gallery card is
            // tapped.
            app.back()
            val scanner = app.runUntil(30) { it is MultiQRScannerActivity && app.view<View>(R.id.cardViewLoadFromGallery, it).hasOnClickListeners() }
            app.tap(R.id.cardViewLoadFromGallery)
            val pick = shadowOf(scanner).nextStartedActivityForResult
            shadowOf(scanner).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            val form = app.awaitStarted(scanner) { it.component != null }
            assertEquals(toPhone, form.getStringExtra(PaymentActivity.SERVICE_ID))
            // The code My QR shows carries this customer's own phone as to_account, so scanning it
            // sets up a transfer to them.
            assertEquals(phone, (form.getSerializableExtra(PaymentActivity.PARAMS) as Map<*, *>)["to_account"])
        }
    }
}
