/*
 * Turns decoded QR text into a payment screen intent and handles the scanner screen's other
 * actions: the torch, picking an image from the gallery, sharing, and drawing the user's own QR
 * code. Codes arrive through the listener callbacks or prepare, which put Base64-looking values
 * first, and then go to recognize. recognize reads each value as Base64-wrapped JSON, or falls
 * back to regular expressions taken from the service settings. The first value that resolves to a
 * service stops the batch, and goToPayment emits a PaymentActivity intent. Results reach the
 * screen only as events: SharedFlows for toasts, intents and scanner pause or resume, and LiveData
 * for the generated bitmap.
 */
package com.veldevo.online.modules.multiple_qr_scanner.vm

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
import androidx.camera.core.Camera
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.R
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.modules.multiple_qr_scanner.callback.QRCodeFoundListener
import com.veldevo.online.modules.multiple_qr_scanner.model.ScannerState
import com.veldevo.online.modules.multiple_qr_scanner.model.ToastModel
import com.veldevo.online.modules.multiple_qr_scanner.utils.DecodeQrCode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.google.zxing.Result
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.common.BitMatrix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.json.JSONException
import org.json.JSONObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.util.regex.Pattern

class QRActivityViewModel : BaseViewModel(), QRCodeFoundListener {
    /**
     * Set by goToPayment once a payment intent is emitted; only the public setter clears it.
     */
    private var isScanDone: Boolean = false
    private var isPreparing: Boolean = false
    /**
     * Keyed by the value itself, so the same text seen repeatedly within one batch window is kept
     * once.
     */
    private val qr_map = HashMap<String, String>()
    private val _myQrBitmap = MutableLiveData<Bitmap>()
    val myQrBitmap: LiveData<Bitmap> = _myQrBitmap

    /**
     * These flows have no replay or buffer, so an event emitted while nothing collects is dropped,
     * and emit suspends until the current collectors take it.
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

    private var isFLash = false

    /**
     * Guards recognize: while it is true, any new list passed in is dropped whole, not queued. It
     * is reset only at the end of a batch that reached no payment, or through setIsRecognizing.
     */
    private var isRecognizing: Boolean = false

    /**
     * The torch state is not read back from the camera; this flag is its only record, so each call
     * requests the opposite of the flag and then flips it.
     */
    fun imageViewFlashListener(camera: Camera) {
        camera.cameraControl.enableTorch(!isFLash)
        isFLash = !isFLash
    }

    /**
     * Several codes from one frame go through the list form of prepare, which orders them before
     * recognition.
     */
    override fun onManyQRCodeFound(qrCodes: Array<Result>) {
        prepare(qrCodes.map {
            return@map it.text
        })
    }

    /**
     * A single code skips ordering and goes straight to recognize.
     */
    override fun onQRCodeFound(qrCode: Result) {
        recognize(listOf(qrCode.text))
    }

    fun prepare(text: String) {
        qr_map[text] = text
        if (!isPreparing) {
            isPreparing = true
            // Values found within the same 1.5 s window are batched: only the first call posts the
            // task, later calls just add to the map. The map is cleared once a batch is taken, so
            // a value is submitted only with the batch it arrived in.
            Handler(Looper.getMainLooper()).postDelayed({
                if (qr_map.size >= 1) {
                    // Base64-looking values are recognized first
                    val lst_values: ArrayList<String> = ArrayList(qr_map.size)
                    // HashMap iteration order is unspecified, so values are not taken in the order
                    // they arrived. Inserting matches at index 0 also reverses the order among
                    // Base64 values: if the iteration yields plain A, then Base64 B, then Base64
                    // C, the result is [C, B, A].
                    for (qrs in qr_map.entries) {
                        // The pattern also matches the empty string; recognize skips such entries.
                        val b64_pattern = "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)?$"
                        val p = Pattern.compile(b64_pattern)
                        val m = p.matcher(qrs.value)
                        (if (m.matches()) lst_values.add(
                            0,
                            qrs.value
                        ) else lst_values.add(
                            qrs.value
                        ))
                    }
                    qr_map.clear()
                    // The scanner pauses while a batch is recognized; recognition resumes it when
                    // no code leads to payment.
                    viewModelScope.launch { _scannerState.emit(ScannerState.PAUSE) }
                    recognize(lst_values)
                } else {
                    viewModelScope.launch { _scannerState.emit(ScannerState.RESUME) }
                }
                // Cleared only after the batch is handed off, so a value arriving after the task
                // runs starts a new 1.5 s window.
                isPreparing = false
            }, 1500)
        }
    }

    /**
     * Runs on the IO dispatcher and stops at the first value that reaches goToPayment. A value
     * that fails only produces a toast, or nothing, and the loop moves on.
     */
    fun recognize(qrs: List<String>) {
        if (isRecognizing) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            isRecognizing = true
            for (qrText in qrs) {
                if (qrText.isNotEmpty()) {
                    // This outer map is the one matchValidation fills; the map declared for
                    // version-1 codes shadows it inside that branch.
                    val params = HashMap<String, String>()
                    try {
                        // Any JSONException goes to the regex fallback in the catch with the raw
                        // text. That covers a failed parse and also a missing key read below with
                        // getInt, getString or getJSONObject.
                        val json: JSONObject =
                            JSONObject(BaseFunctions.convertBase64ToString(qrText))
                        if (json.has("v")) {
                            // Only version QR_VERSION is handled; any other version gives the
                            // update-app toast.
                            if (json.getInt("v") == QR_VERSION) {
                                if (!json.has("srv")) {
                                    // will continue
                                    continue
                                }

                                val srv = json.getJSONObject("srv")
                                if (!srv.has("id")) {
                                    _toastMessage.emit(
                                        ToastModel(
                                            resManagerRepository.getString(R.string.payment_error_messageqr_not_support_please_update_app),
                                            durationShort
                                        )
                                    )
                                    // will continue
                                    continue
                                }

                                // attr holds a JSON object stored as a string, which Gson parses
                                // into the extras map; without attr the service opens with no
                                // extras.
                                val params: HashMap<String, String> = if (srv.has("attr")) {
                                    Gson().fromJson(
                                        srv.getString("attr"),
                                        object : TypeToken<HashMap<String?, String?>?>() {}.type
                                    )
                                } else {
                                    HashMap()
                                }

                                goToPayment(params, srv.getString("id"))
                                // Returning here skips the RESUME emit and the isRecognizing reset
                                // at the end. The scanner therefore stays paused, and later
                                // recognize calls are ignored until setIsRecognizing(false) is
                                // called.
                                return@launch
                            } else {
                                // will continue
                                _toastMessage.emit(
                                    ToastModel(
                                        resManagerRepository.getString(R.string.payment_error_messageqr_not_support_please_update_app), durationShort
                                    )
                                )
                                continue
                            }
                        } else if (json.has("phone")) {
                            // The phone value gets the fixed prefix "992": phone "123" gives
                            // to_account "992123". If service_id is missing, getString throws
                            // JSONException, and the catch runs matchValidation with to_account
                            // already in params.
                            params["to_account"] = "992" + json.getString("phone")
                            goToPayment(params, json.getString("service_id"))
                            return@launch
                        } else {
                            // will continue
                            _toastMessage.emit(
                                ToastModel(
                                    resManagerRepository.getString(R.string.payment_error_message_qr_this_format_not_support),
                                    durationShort
                                )
                            )
                            continue
                        }

                    } catch (ignored: JSONException) {
                        // Text whose decoded form is not a JSON object always lands here.
                        if (matchValidation(qrText, params)) {
                            return@launch
                        } else {
                            _toastMessage.emit(
                                ToastModel(
                                    resManagerRepository.getString(R.string.payment_error_message_qr_this_format_not_support),
                                    durationShort
                                )
                            )
                        }
                    } catch (e: Throwable) {
                        // Other failures are recorded, and the loop continues with the next value
                        // without a toast.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            // Reached only when no value led to payment.
            _scannerState.emit(ScannerState.RESUME)
            isRecognizing = false
        }
    }

    /**
     * Returns false without a toast when the settings or the list are missing; the caller then
     * shows the unsupported-format toast.
     */
    private suspend fun matchValidation(
        qrText: String,
        params: HashMap<String, String>
    ): Boolean {
        val list =
            serviceRepository.servicesSettings?.externalQr?.validationList ?: return false
        for (item in list) {
            val p = Pattern.compile(item)
            val m = p.matcher(qrText)
            // find matches anywhere in the text, not only the whole string. The first matching
            // pattern wins, and later patterns are not tried.
            if (m.find()) {
                params["qr_text"] = qrText

                // Reads the settings again with !!, relying on the non-null check at the start of
                // this method.
                val service_id =
                    serviceRepository.servicesSettings!!.externalQr.service_id

                goToPayment(params, service_id)
                return true
            }
        }
        return false
    }

    /**
     * Loads the picked image and decodes it off the main thread, passing this view model as the
     * decoder's listener. Any exception from loading or decoding is only recorded.
     */
    fun scanFromBitmap(uri: Uri, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
                DecodeQrCode(this@QRActivityViewModel)
                    .decode(bitmap)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Emits on intentQR only when the repository returns an intent; a null result produces no
     * event.
     */
    fun shareQr(imageQrView: View) {
        viewModelScope.launch(Dispatchers.IO) {
            val intent = qrRepository.shareQrIntent(imageQrView)
            intent?.let {
                _intentQr.emit(intent)
            }
        }
    }

    /**
     * Uses the view's own torch calls; the flag flips even when view is null.
     */
    fun imageViewFlashListener(view: DecoratedBarcodeView?) {
        if (isFLash) {
            view?.setTorchOff()
        } else {
            view?.setTorchOn();
        }
        isFLash = !isFLash
    }

    /**
     * Unlike the single-value prepare, this form does no batching, removes no duplicates and emits
     * no PAUSE. qr_map's size serves only as the list's starting capacity.
     */
    fun prepare(list: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Base64-looking values are recognized first
            val lst_values: ArrayList<String> = ArrayList(qr_map.size)
            for (qrs in list) {
                val b64_pattern = "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)?$"
                val p = Pattern.compile(b64_pattern)
                val m = p.matcher(qrs)
                (if (m.matches()) lst_values.add(
                    0,
                    qrs
                ) else lst_values.add(
                    qrs
                ))
            }
            // recognize launches its own coroutine, so this coroutine ends at once.
            recognize(lst_values)
        }
    }

    private fun goToPayment(
        params: HashMap<String, String>,
        serviceId: String,
    ) {
        // Launched on viewModelScope's main dispatcher, so the flag change and the emit run in a
        // coroutine separate from the recognition loop that called this.
        viewModelScope.launch {
            isScanDone = true
            val intent = Intent()
            intent.putExtra(PaymentActivity.SERVICE_ID, serviceId)
            // HashMap is Serializable, so params travel as a serializable extra.
            intent.putExtra(PaymentActivity.PARAMS, params)
            _intent.emit(intent)
        }
    }

    fun generateUserQrToBitmap(bundle: Bundle?) {
        // Does nothing for a non-null bundle, leaving myQrBitmap as it was.
        if (bundle == null) {
            viewModelScope.launch {
                try {
                    val qr = userRepository.qrCode()
                    val qrEncoder = QRCodeWriter()
                    val matrix: BitMatrix =
                        qrEncoder.encode(qr, BarcodeFormat.QR_CODE, 500, 500)

                    val width = matrix.width
                    val height = matrix.height
                    val color_pixels = IntArray(width * height)
                    for (row in 0 until height) {
                        // Pixels are stored row by row: with width 500, row 2 column 3 goes to
                        // index 1003.
                        val offset = row * width
                        for (column in 0 until width) {
                            color_pixels[offset + column] =
                                (if (matrix.get(column, row)) Color.BLACK else Color.WHITE)
                        }
                    }
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    bitmap.setPixels(color_pixels, 0, width, 0, 0, width, height)
                    // Setting value directly works because this coroutine runs on viewModelScope's
                    // main dispatcher.
                    _myQrBitmap.value = bitmap
                } catch (e: Exception) {
                    // Any failure in fetching or encoding shows the long toast and leaves the
                    // previous bitmap.
                    _toastMessage.emit(ToastModel(
                        resManagerRepository.getString(R.string.payment_error_message_my_qr_generate_error),
                        durationLong))
                }
            }
        }
    }

    fun loadFromGalleryListener() {
        viewModelScope.launch {
            // ACTION_PICK limited to image MIME types; the view model only emits it on
            // selectFromGalary.
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            _selectFromGalary.emit(intent)
        }
    }

    /**
     * Listener callback for an image that held no code; it only shows a short toast.
     */
    override fun qrCodeNotFound() {
        viewModelScope.launch {
            _toastMessage.emit(
                ToastModel(
                    resManagerRepository.getString(R.string.payment_error_message_qr_not_found_in_this_image),
                    durationShort
                )
            )
        }
    }

    fun isFLash(): Boolean {
        return isFLash
    }

    fun setFLash(fLash: Boolean) {
        isFLash = fLash
    }

    fun isScanDone(): Boolean {
        return isScanDone
    }

    fun setScanDone(scanDone: Boolean) {
        isScanDone = scanDone
    }

    /**
     * The only way to clear isRecognizing after a batch ended in payment.
     */
    fun setIsRecognizing(isRecognizing: Boolean) {
        this.isRecognizing = isRecognizing
    }

    companion object {
        /**
         * Compared with the v field of version-tagged QR JSON.
         */
        private const val QR_VERSION = 1
        private const val durationShort = Toast.LENGTH_SHORT
        private const val durationLong = Toast.LENGTH_LONG
        private const val images = "images"
        private const val my_qr_jpg = "my_qr.jpg"
    }
}
