/*
 * ViewModel for a QR screen that toggles the scanner torch, builds and shares the user's own QR
 * image, picks an image from the gallery and turns scanned text into a payment screen launch. Live
 * scans go through prepare, which gathers codes in a one-second window on the main looper and
 * hands them to recognize. recognize reads each code as Base64 JSON, or otherwise matches it
 * against the configured external patterns, and on the first match calls goToPayment. Results
 * reach the UI only as events on the shared flows and the bitmap LiveData. The isPreparing and
 * isRecognizing flags keep one window and one recognition pass running at a time.
 */
package com.veldevo.online.modules.qr.vm

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.zxing.common.BitMatrix
import com.veldevo.online.R
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.modules.multiple_qr_scanner.model.ScannerState
import com.veldevo.online.modules.multiple_qr_scanner.model.ToastModel
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

class QRActivityViewModel : BaseViewModel() {

    companion object {
        private const val QR_VERSION = 1
        /**
         * Checks only the alphabet and that the length is a multiple of four with optional
         * padding, so any text of that shape counts as internal.
         */
        private val BASE_64_REGEX = "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)?$".toRegex()
        private const val images = "images"
        private const val my_qr_jpg = "my_qr.jpg"
        private const val durationShort = Toast.LENGTH_SHORT
        private const val durationLong = Toast.LENGTH_LONG
    }

    /**
     * Keyed by the scanned text itself, so the same code seen many times in one window is stored
     * once.
     */
    private val qr_map = HashMap<String, String>()

    private var isPreparing = false
    private var isRecognizing = false

    /**
     * Mirrors the torch state and assumes the torch starts off.
     */
    var isFLash = false
    var isScanDone = false

    /**
     * These flows are built with default settings, so they keep no replay and an event emitted
     * while nothing collects is dropped.
     */
    private val _toastMessage = MutableSharedFlow<ToastModel>()
    val toastMessage = _toastMessage.asSharedFlow()
    private val _intent = MutableSharedFlow<Intent>()
    val intent = _intent.asSharedFlow()
    private val _intentQr = MutableSharedFlow<Intent>()
    val intentQR = _intentQr.asSharedFlow()

    private val _scannerState = MutableSharedFlow<ScannerState>()
    val scannerState = _scannerState.asSharedFlow()

    private val _selectFromGalary = MutableSharedFlow<Intent>()
    val selectFromGalary = _selectFromGalary.asSharedFlow()

    /**
     * Held in LiveData so the generated bitmap stays available to observers after they
     * resubscribe.
     */
    private val _myQrBitmap = MutableLiveData<Bitmap>()
    val myQrBitmap: LiveData<Bitmap> = _myQrBitmap


    /**
     * The flag flips even when the view is null, so the flag and the real torch can then disagree.
     */
    fun imageViewFlashListener(dbv: DecoratedBarcodeView?) {
        if (isFLash) {
            dbv?.barcodeView?.setTorch(false)
        } else {
            dbv?.barcodeView?.setTorch(true)
        }
        isFLash = !isFLash
    }


    /**
     * Runs on the IO dispatcher, and only a non-null share intent is emitted.
     */
    fun shareQr(imageView: View){
    viewModelScope.launch(Dispatchers.IO) {
        val shareIntent = qrRepository.shareQrIntent(imageView)
        shareIntent?.let {
            _intentQr.emit(it)
        }

    }

    }


     /**
      * Sets isScanDone and resumes the scanner before it emits the intent. The new-task and
      * clear-task flags make the payment activity replace the current task stack.
      */
     private fun goToPayment(params: HashMap<String, String>, serviceId: String) {
        viewModelScope.launch {
            isScanDone = true
            _scannerState.emit(ScannerState.RESUME)
            val paymentIntent = Intent()
            paymentIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            paymentIntent.putExtra(PaymentActivity.SERVICE_ID, serviceId)
            paymentIntent.putExtra(PaymentActivity.PARAMS, params)
            _intent.emit(paymentIntent)
        }
    }


    fun IsInternalQR(qr_text: String): Boolean {
        return BASE_64_REGEX.matches(qr_text)
    }

    /**
     * A non-null bundle returns at once, so the code is built only when no bundle is passed in.
     */
    fun generateUserQrToBitmap(bundle: Bundle?) {
        bundle?.let {
            return
        }

        viewModelScope.launch {
            try {
                val qrText = userRepository.qrCode()

                val qr = QRCodeWriter()
                    .encode(qrText, BarcodeFormat.QR_CODE, 500, 500)
                val matrix: BitMatrix = qr

                // The matrix is copied into pixels in row-major order, at index row * width +
                // column. With a width of 500, row 2 and column 3 land at index 1003. Set modules
                // become black and the rest white.
                val width: Int = matrix.width
                val height: Int = matrix.height
                val pixels = IntArray(width * height)
                for (row in 0 until height) {
                    val offset = row * width
                    for (column in 0 until width) {
                        pixels[offset + column] = if (matrix.get(column, row)) Color.BLACK else Color.WHITE
                    }
                }
                val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                _myQrBitmap.value = bitmap
            } catch (e: Exception) {
                _toastMessage.emit(
                    ToastModel(
                    resManagerRepository.getString(R.string.payment_error_message_my_qr_generate_error),
                    Toast.LENGTH_LONG
                )
                )
            }

        }
    }

    fun loadFromGalleryListener() {
        viewModelScope.launch {
            val pickPhoto = Intent("android.intent.action.PICK")
            pickPhoto.type = "image/*"
            _selectFromGalary.emit(pickPhoto)
        }
    }


    /**
     * An internal code skips the window and is recognized at once. The map is cleared, so any
     * external codes gathered so far are dropped. recognize is called before isRecognizing is set
     * here, so its own guard still lets this call through.
     */
    fun prepare(text: String) {
        if (IsInternalQR(text)) {
            viewModelScope.launch { _scannerState.emit(ScannerState.PAUSE) }
            recognize(listOf(text))
            isRecognizing = true
            qr_map.clear()
        } else {
            qr_map[text] = text
        }

        // Only one timer runs at a time. Codes arriving while it waits only add to qr_map.
        if (!isPreparing) {
            isPreparing = true
            // Collect codes for a second, then recognize them with internal ones first
            Handler(Looper.getMainLooper()).postDelayed({
                if (qr_map.size >= 1) {
                    val sortedQrs = ArrayList<String>(qr_map.size)
                    for (entry in qr_map.entries) {
                        if (IsInternalQR(entry.value)) {
                            // Internal codes are put at the front, so they are tried first.
                            // Iteration order of a HashMap is not defined, so for entries A
                            // (external), B and C (internal) the list could be [C, B, A].
                            sortedQrs.add(0, entry.value)
                        } else {
                            sortedQrs.add(entry.value)
                        }
                    }
                    // The map is cleared before recognition, so codes arriving during it start a
                    // new window.
                    qr_map.clear()

                    viewModelScope.launch { _scannerState.emit(ScannerState.PAUSE) }
                    recognize(sortedQrs)
                } else {
                    // An empty map, for example after an internal code cleared it, just resumes
                    // the scanner.
                    viewModelScope.launch { _scannerState.emit(ScannerState.RESUME) }
                }

                isPreparing = false
            }, 1000)
        }
    }


    /**
     * The codes are tried in order, and the first one that reaches goToPayment ends the pass. That
     * early return skips the final resume and leaves isRecognizing true, so later calls are
     * ignored.
     */
    fun recognize(qrs: List<String>) {
        if (isRecognizing) {
            return
        }

        viewModelScope.launch {
            isRecognizing = true

            for (qr in qrs) {
                var needCheckExternal = false
                var params = HashMap<String, String>()
                // An empty string is skipped with no toast and no external check.
                if (qr.isNotEmpty()) {
                    try {
                        // Text that does not decode into a JSON object throws JSONException, which
                        // sends the code to the external pattern check.
                        var json = JSONObject(BaseFunctions.convertBase64ToString(qr))
                        if (json.has("v")) {
                            if (json.getInt("v") == QR_VERSION) {
                                // A version-1 code without "srv" is skipped silently. One with
                                // "srv" but no "id" shows an update-app toast.
                                if (!json.has("srv")){
                                    continue
                                }
                                json = json.getJSONObject("srv")


                                if (!json.has("id")) {
                                    _toastMessage.emit(
                                        ToastModel(
                                        resManagerRepository.getString(R.string.payment_error_messageqr_not_support_please_update_app),
                                            Toast.LENGTH_SHORT
                                    )
                                    )
                                    continue
                                }

                                if (json.has("attr")) {
                                    val mapType =
                                        object : TypeToken<HashMap<String, String?>>() {}.type
                                    // The "attr" value becomes the payment params map. Without it
                                    // the params stay empty.
                                    params = Gson().fromJson(json.getString("attr"), mapType)
                                }

                                goToPayment(params, json.getString("id"))
                                return@launch
                            } else {
                                _toastMessage.emit(
                                    ToastModel(
                                    resManagerRepository.getString(R.string.payment_error_messageqr_not_support_please_update_app),
                                        Toast.LENGTH_SHORT
                                )
                                )
                                continue
                            }
                        } else {
                            if (json.has("phone")) {
                                // Codes with no "v" field use a phone format. For
                                // {"phone":"123","service_id":"7"} this gives to_account "992123"
                                // and service 7. A missing service_id throws JSONException and
                                // falls back to the external check.
                                params["to_account"] = "992" + json.getString("phone")
                                goToPayment(params, json.getString("service_id"))
                                return@launch

                            } else {
                                _toastMessage.emit(
                                    ToastModel(
                                    resManagerRepository.getString(R.string.payment_error_message_qr_this_format_not_support),
                                        Toast.LENGTH_SHORT
                                )
                                )
                                continue
                            }
                        }
                    } catch (e: JSONException) {
                        needCheckExternal = true
                    } catch (e: Throwable) {
                        // Other errors are logged to Crashlytics, and the loop moves to the next
                        // code without a toast.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
                if (needCheckExternal) {
                    // Not an internal QR: match it against the configured external formats
                    if (serviceRepository.getServicesSettings()?.externalQr?.validationList?.isNotEmpty() == true) {

                        // find() accepts a match anywhere in the text. The first matching pattern
                        // sends the raw text as qr_text to the configured external service.
                        for (pat in serviceRepository.getServicesSettings()?.externalQr?.validationList!!) {
                            val pattern: Pattern = Pattern.compile(pat)
                            if (pattern.matcher(qr).find()) {
                                params["qr_text"] = qr
                                goToPayment(params, serviceRepository.getServicesSettings()!!.externalQr.service_id)
                                return@launch
                            }
                        }
                    }
                    // Reached when there is no pattern list or when no pattern matched.
                    _toastMessage.emit(
                        ToastModel(
                        resManagerRepository.getString(R.string.payment_error_message_qr_this_format_not_support),
                            Toast.LENGTH_SHORT
                    )
                    )
                }
            }
            // Reached only when no code led to a payment.
            _scannerState.emit(ScannerState.RESUME)
            isRecognizing = false
        }
    }


    /**
     * Loads the picked image and detects QR and Data Matrix codes in it. Exactly one code must be
     * found. Zero or several codes give a long toast.
     */
    fun scanFromBitmap(uri: Uri, context: Context) {
        viewModelScope.launch {
            try {

                val bmp = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
                val detector: BarcodeDetector = BarcodeDetector.Builder(context)
                    .setBarcodeFormats(Barcode.QR_CODE or Barcode.DATA_MATRIX)
                    .build()

                val frame = Frame.Builder().setBitmap(bmp).build()
                val barcodes = detector.detect(frame)
                if (barcodes.size() == 1) {
                    recognize(listOf(barcodes.valueAt(0).rawValue))
                } else {
                    _toastMessage.emit(
                        ToastModel(
                        resManagerRepository.getString(R.string.payment_error_message_qr_not_found_in_this_image),
                            durationLong
                    )
                    )
                }
            } catch (e: Exception) {
                // A load or detection failure is only logged, and the user sees no toast.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }


}
