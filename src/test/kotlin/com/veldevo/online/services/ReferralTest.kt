/*
 * Opens the invite screen from the profile list, picks a product and decodes its QR bitmap with
 * ZXing to check the invitation text it encodes.
 */
package com.veldevo.online.services

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.veldevo.online.AppDriver
import com.veldevo.online.R
import com.veldevo.online.auth.signInToProfile
import com.veldevo.online.modules.referral.view.ReferralActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Referral: Profile → Invite friends lists the products; a product's QR carries the invitation. */
@RunWith(RobolectricTestRunner::class)
class ReferralTest {
    @Test
    fun productsQrCarriesTheInvitation() {
        AppDriver().use { app ->
            app.signInToProfile()
            app.tapListRow("Invite friends")
            app.runUntil(30) { it is ReferralActivity && app.row("Local card") != null && app.row("E-wallet") != null }
            app.tapRow("International card")
            // The QR counts as ready only when the image view holds a BitmapDrawable with a
            // bitmap; the safe cast skips any other drawable.
            app.runUntil(30) { (it.findViewById<ImageView>(R.id.imageViewQRReferal)?.drawable as? BitmapDrawable)?.bitmap != null }
            val bitmap = (app.view<ImageView>(R.id.imageViewQRReferal).drawable as BitmapDrawable).bitmap
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            // The bitmap's ARGB pixels feed ZXing's luminance source and binarizer, and decode
            // throws if no QR code is found.
            val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
            // The text must carry a referral code and end with the chosen product's parameter.
            check("referral?code=" in text && text.endsWith("&product=international_card")) { text }
        }
    }
}
