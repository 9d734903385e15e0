package com.veldevo.online.legacy.util.helpers

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.util.Patterns
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.veldevo.online.R
import com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity
import com.veldevo.online.core.deviceRepository.DeviceMetrics
import com.veldevo.online.core.nativeRepository.NativeRepositoryImpl
import com.veldevo.online.legacy.util.helpers.show_case.IShowcaseListener
import com.veldevo.online.main.view.MainActivity
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import uk.co.deanwild.materialshowcaseview.target.ViewTarget
import java.io.File
import java.io.FileOutputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToInt

/**
 * Helpers of the legacy screens: the hashes sent with codes and PINs (the same as the core
 * SmsHashCodeRepository / CryptPinHashCode / FirstTokenRepository compute), display metrics, the
 * keyboard of payment fields, local images, navigation home or to the PIN screen.
 */
object BaseFunctions {

    private const val IMAGE_DIR = "imageDir"
    private const val PROFILE_PHOTO = "profile.jpg"

    /** Hex SHA-256 of "token:code:deviceUUID:secret". */
    @JvmStatic
    fun getHash(token: String?, uuid: String?, code: String?): String =
        sha256("$token:$code:$uuid:${NativeRepositoryImpl().secretKey()}")

    /** Base64 of [getHash], the form appended to the access token. */
    @JvmStatic
    fun getHashWithBase64(token: String?, uuid: String?, pin: String?): String =
        convertToBase64(getHash(token, uuid, pin))

    @JvmStatic
    fun convertToBase64(text: String): String =
        Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    @JvmStatic
    fun convertBase64ToString(text: String): String =
        String(Base64.decode(text, Base64.DEFAULT), Charsets.UTF_8)

    /** The token sent before login: base64(sha256("deviceId:timeStamp:sha256(secret)")).base64(timeStamp). */
    @JvmStatic
    fun getFirstToken(deviceId: String?): String {
        val timeStamp = getTimeStamp()
        val hash = sha256("$deviceId:$timeStamp:${sha256(NativeRepositoryImpl().a)}")
        return "${convertToBase64(hash)}.${convertToBase64(timeStamp)}"
    }

    /** Whole seconds since the epoch. */
    @JvmStatic
    fun getTimeStamp(): String = "${System.currentTimeMillis() / 1000}"

    @JvmStatic
    fun getMd5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return BigInteger(1, digest).toString(16).padStart(32, '0')
    }

    @JvmStatic
    fun getRandomGUID(): String = UUID.randomUUID().toString()

    private fun sha256(data: String): String =
        MessageDigest.getInstance("SHA-256").digest(data.toByteArray(Charsets.UTF_8))
            .joinToString("") { String.format("%02x", it) }.lowercase(Locale.getDefault())

    /** The density folder of the server's images: "mdpi" … "xxxhdpi". */
    @JvmStatic
    fun getDisplayMetrics(context: Context): String = DeviceMetrics.Base(context).displayMetrics()

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun checkIsTablet(context: Context): Boolean = DeviceMetrics.Base(context).isTablet()

    @JvmStatic
    fun checkIsNumber(text: String?): Boolean =
        try {
            text!!.toDouble()
            true
        } catch (e: Exception) {
            false
        }

    @JvmStatic
    fun isValidEmail(email: CharSequence?): Boolean =
        !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** Input type of a payment field from the server's keyboard_type. */
    @JvmStatic
    fun getKeyBoardType(keyboardType: String?): Int =
        when (keyboardType?.lowercase(Locale.ROOT)) {
            "number", "numeric", "digits" -> InputType.TYPE_CLASS_NUMBER
            "decimal", "amount" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            "phone" -> InputType.TYPE_CLASS_PHONE
            "email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            else -> InputType.TYPE_CLASS_TEXT
        }

    /** Keyboard of a payment field and its letter case ("upper" / "lower"). */
    @JvmStatic
    fun initializeKeyBoard(keyboardType: String?, caseFormat: String?, editText: EditText) {
        var inputType = getKeyBoardType(keyboardType)
        when (caseFormat?.lowercase(Locale.ROOT)) {
            "upper", "uppercase" -> {
                inputType = inputType or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                editText.filters = editText.filters + InputFilter.AllCaps()
            }
            "lower", "lowercase" -> editText.filters = editText.filters + InputFilter { source, _, _, _, _, _ ->
                source.toString().lowercase(Locale.getDefault())
            }
        }
        editText.inputType = inputType
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        activity ?: return
        val view = activity.currentFocus ?: View(activity)
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun setTypeFaceForButton(context: Context?, button: Button?) {
        if (context == null || button == null) return
        button.typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
    }

    /** Back to the main screen of the running session. */
    @JvmStatic
    fun goToHome(context: Context?) {
        context ?: return
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The session is over: log in again with the PIN. */
    @JvmStatic
    fun goToPinCode(context: Context?) {
        context ?: return
        context.startActivity(
            Intent(context, AuthenticationActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    @JvmStatic
    fun openApplicationOnGooglePlay(context: Context?) {
        context ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
        if (intent.resolveActivity(context.packageManager) == null) {
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
        }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun firebasePaymentEventRegister(context: Context?, event: String, params: HashMap<String, String>) {
        context ?: return
        val bundle = Bundle()
        params.forEach { (key, value) -> bundle.putString(key, value) }
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle)
    }

    @JvmStatic
    fun copyTextToClipBoard(text: String, context: Context?) {
        context ?: return
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("text", text))
    }

    @JvmStatic
    fun shareText(text: String, context: Context) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        val chooser = Intent.createChooser(intent, null)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    @JvmStatic
    fun getBitmapFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.background?.draw(canvas) ?: canvas.drawColor(android.graphics.Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    /** Shows a tip over the view once (per view id). */
    @JvmStatic
    fun setSingleShowCaseForView(activity: Activity, view: View, text: String, listener: IShowcaseListener?) {
        val showcase = MaterialShowcaseView(activity)
        showcase.setTarget(ViewTarget(view))
        showcase.setContentText(text)
        showcase.setDismissOnTouch(true)
        showcase.singleUse(view.id.toString())
        if (showcase.show(activity)) listener?.onShowcaseDisplayed(showcase)
    }

    /** Cuts the text after maxLine lines and adds expandText; a tap on it shows all. */
    @JvmStatic
    fun makeTextViewResizable(textView: TextView, maxLine: Int, expandText: String, viewMore: Boolean) {
        if (textView.tag == null) textView.tag = textView.text
        textView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layout = textView.layout ?: return
                val full = textView.tag.toString()
                if (!viewMore || layout.lineCount <= maxLine || maxLine <= 0) return
                val end = layout.getLineEnd(maxLine - 1)
                val cut = (end - expandText.length - 1).coerceIn(0, full.length)
                val text = SpannableStringBuilder(full.substring(0, cut)).append(" ").append(expandText)
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        textView.text = full
                        textView.movementMethod = null
                    }
                }, text.length - expandText.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.text = text
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
        })
    }

    private fun imageDir(context: Context): File = ContextWrapper(context).getDir(IMAGE_DIR, Context.MODE_PRIVATE)

    /** Saves the bitmap as [name] in the app's image folder; returns the folder's path. */
    @JvmStatic
    fun saveImageIntoLocalStorage(bitmap: Bitmap, context: Context?, name: String): String? {
        context ?: return null
        val dir = imageDir(context)
        FileOutputStream(File(dir, name)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return dir.absolutePath
    }

    @JvmStatic
    fun loadSplashScreenFromStorage(path: String?, name: String?): Bitmap? {
        if (path.isNullOrEmpty() || name.isNullOrEmpty()) return null
        val file = File(path, name)
        return if (file.exists()) BitmapFactory.decodeFile(file.absolutePath) else null
    }

    @JvmStatic
    fun removeFile(path: String?, name: String?) {
        if (path.isNullOrEmpty() || name.isNullOrEmpty()) return
        File(path, name).delete()
    }

    /** Saves the profile photo in the app's image folder; returns the folder's path (the form sends its profile.jpg). */
    @JvmStatic
    fun saveProfilePhoto(bitmap: Bitmap?, context: Context?): String? {
        if (bitmap == null || context == null) return null
        val dir = imageDir(context)
        FileOutputStream(File(dir, PROFILE_PHOTO)).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return dir.absolutePath
    }

    @JvmStatic
    fun checkProfilePhoto(context: Context, path: String?): Boolean =
        !path.isNullOrEmpty() && File(path, PROFILE_PHOTO).exists()

    /** Deletes the saved profile photo from the image folder and from the given folder. */
    @JvmStatic
    fun removeProfilePhotoLocaleStorage(context: Context, path: String?) {
        File(imageDir(context), PROFILE_PHOTO).delete()
        if (!path.isNullOrEmpty()) File(path, PROFILE_PHOTO).delete()
    }
}
