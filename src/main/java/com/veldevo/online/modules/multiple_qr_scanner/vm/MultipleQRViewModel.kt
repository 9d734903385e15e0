/*
 * Receives decoded QR texts from the camera or from a gallery image and tries them one at a time
 * with the QR text reader until one succeeds. The outcome flashes the corner colour and emits
 * scanner-enable events. The isRecognizing flag is shared state that lets only one batch run at a
 * time; the batch clears it at the end, or setIsRecognizing sets it directly. UI events go out
 * through shared flows. moreQrIcons only has entries after loadSupportedQrIcons has filled the
 * icon state flow.
 */
package com.veldevo.online.modules.multiple_qr_scanner.vm

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import androidx.camera.core.Camera
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.R
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.core.analytics.firebase.FireBaseAnalyticsService
import com.veldevo.online.data.repository.LegacyRepository
import com.veldevo.online.modules.multiple_qr_scanner.callback.QRCodeFoundListener
import com.veldevo.online.modules.multiple_qr_scanner.callback.QrRecognizeColor
import com.veldevo.online.core.qrRepository.model.QrIconModel
import com.veldevo.online.modules.multiple_qr_scanner.model.ToastModel
import com.veldevo.online.modules.multiple_qr_scanner.utils.LoadQrFromGallery
import com.veldevo.online.modules.multiple_qr_scanner.utils.LoadQrFromGalleryImpl
import com.veldevo.online.modules.multiple_qr_scanner.utils.QrTextReader
import com.veldevo.online.modules.multiple_qr_scanner.utils.QrTextReaderImpl
import com.google.zxing.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import java.util.regex.Pattern

class MultipleQRViewModel(
    private val fireBaseAnalytics: FireBaseAnalyticsService,
) : BaseViewModel(), QRCodeFoundListener, QrRecognizeColor {

    /**
     * Kotlin runs property initializers in declaration order, and _intent is declared further
     * down. Making this lazy means _intent is read on first use rather than while it is still
     * null.
     */
    private val qrReader: QrTextReader by lazy {
        QrTextReaderImpl(
            _intent = _intent,
            viewModelScope = viewModelScope,
            jsonParseRepository = jsonParser,
            serviceRepository = serviceRepository,
        )
    }

    private val legacyRepository by inject<LegacyRepository>()

    /**
     * A plain var written by callers and by the IO coroutine in recognize; it drops overlapping
     * batches.
     */
    private var isRecognizing = false

    private val _isFlashEnable = MutableLiveData(false)
    val isFlashEnable: MutableLiveData<Boolean> = _isFlashEnable

    private val _toastMessage = MutableSharedFlow<ToastModel?>()
    val toastMessage = _toastMessage.asSharedFlow()

    private val _intent = MutableSharedFlow<Intent>()
    val intent = _intent.asSharedFlow()

    private val _notSupportDialog = MutableSharedFlow<Boolean>()
    val notSupportDialog = _notSupportDialog.asSharedFlow()

    private val _bottomsheetmodel = MutableSharedFlow<List<QrIconModel>>()
    val bottomsheetmodel = _bottomsheetmodel.asSharedFlow()

    private val _selectFromGalary = MutableSharedFlow<Intent>()
    val selectFromGalary = _selectFromGalary.asSharedFlow()

    private val _qrScannerEnable = MutableSharedFlow<Boolean>()
    val qrScannerEnable = _qrScannerEnable.asSharedFlow()

    private val _qrCornerStrokeColor = MutableSharedFlow<Int>()
    val qrCornerStrokeColor = _qrCornerStrokeColor.asSharedFlow()

    /**
     * A StateFlow keeps the latest list, so moreQrIcons can read value and new collectors get the
     * current list at once.
     */
    private val _supportedQrIcon = MutableStateFlow(emptyList<QrIconModel>())
    val supportedQrIcon = _supportedQrIcon.asSharedFlow()

    /**
     * Prefixes both icon paths with iconUrl, so "base/" and "a.png" become "base/a.png". The apply
     * changes each model in place rather than copying it. Returns null when there are no settings
     * or no supported_qrs.
     */
    private fun getIcons(): List<QrIconModel>? {
        val iconUrl = settingsRepository.iconUrl

        return serviceRepository.servicesSettings?.supported_qrs?.map {
            it.apply {
                icon_uncolored = "${iconUrl}${icon_uncolored}"
                icon_colored = "${iconUrl}${icon_colored}"
            }
        }
    }

    fun loadSupportedQrIcons() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null result emits nothing, so the previous list stays.
            getIcons()?.let { _supportedQrIcon.emit(it) }
        }
    }

    override fun onManyQRCodeFound(qrCodes: Array<Result>) {
        val qrs = qrCodes.map { it.text }
        // Several codes are reordered by prepare before recognition.
        prepare(qrs)
    }

    /**
     * A single code skips the reordering and goes straight to recognize.
     */
    override fun onQRCodeFound(qrCode: Result) = recognize(listOf(qrCode.text))

    // Base64-looking payloads are tried first
    @Synchronized
    fun prepare(list: List<String>) {
        val properQrs: MutableList<String> = mutableListOf()
        for (qr in list) {
            // Matches text made only of base64 characters whose length is a multiple of 4, with
            // optional padding. "QUJD" matches; "abc" does not, and neither does anything with a
            // space. An empty string also matches.
            if (Pattern.compile("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)?$")
                    .matcher(qr).matches()
            ) {
                // Inserting at index 0 reverses the order of matching entries: matching [A, B]
                // gives [B, A].
                properQrs.add(0, qr)
            } else properQrs.add(qr)
        }
        recognize(properQrs)
    }

    fun recognize(qrs: List<String>) {
        // recognize only single QR
        if (isRecognizing) return
        isRecognizing = true
        viewModelScope.launch(Dispatchers.IO) {
            var foundValueForService = false
            for (qr in qrs) {
                // Each reader result is awaited in order; the loop stops at the first true, so
                // later codes are never read. An empty list ends as not recognized.
                if (qrReader.textReader(qr).await()) {
                    foundValueForService = true
                    break
                }
            }
            if (foundValueForService) {
                onQrRecognized()
            } else {
                onQrNotRecognized()
            }
            // The recognized and not-recognized handlers run in their own coroutines, so this emit
            // and the flag reset do not wait for their one-second delay.
            _qrScannerEnable.emit(true)
            isRecognizing = false
        }
    }

    fun scanFromBitmap(uri: Uri, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // A new loader is made for each call, with this view model registered as its listener
            // before loading, so results come back through the listener callbacks.
            val loadQrFromGallery: LoadQrFromGallery = LoadQrFromGalleryImpl(context)
            loadQrFromGallery.listener = this@MultipleQRViewModel
            loadQrFromGallery.loadQr(uri)
        }
    }

    /**
     * Returns a new LiveData on each call, with no value at first. It posts true when settings are
     * present, otherwise whether the services-menu request succeeded.
     */
    fun checkIsHasSettings(): LiveData<Boolean?> {
        val isHasSettings = MutableLiveData<Boolean?>()
        viewModelScope.launch {
            if (serviceRepository.isHasSettings) {
                isHasSettings.postValue(true)
            } else {
                val result = legacyRepository.authenticationRepository.requestAllServicesOfTheMenu()

                isHasSettings.postValue(result.isSuccess())
            }
        }
        return isHasSettings
    }

    fun imageViewFlashListener(camera: Camera) {
        viewModelScope.launch {
            // Compares the current torch state with 0 (TorchState.OFF in CameraX); a null state
            // posts false.
            _isFlashEnable.postValue(camera.cameraInfo.torchState.value == 0)
        }
    }

    @SuppressLint("IntentReset")
    fun loadFromGalleryListener() {
        viewModelScope.launch {
            _selectFromGalary.emit(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply { type = "image/*" })
        }
    }

    fun moreQrIcons() {
        viewModelScope.launch {
            // Sends a copy of the current list, which is empty if the icons were never loaded.
            _bottomsheetmodel.emit(ArrayList(_supportedQrIcon.value))
        }
    }

    override fun onQrNotRecognized() {
        viewModelScope.launch {
            // Disables the scanner, shows red for one second, then goes back to white and enables
            // it again.
            fireBaseAnalytics.logEvent("cannot_scan")
            _qrScannerEnable.emit(false)
            _qrCornerStrokeColor.emit(Color.RED)
            delay(1000)
            _qrCornerStrokeColor.emit(Color.WHITE)
            _qrScannerEnable.emit(true)
        }
    }

    override fun onQrRecognized() {
        viewModelScope.launch {
            // Same one-second flash in green; the scanner is not disabled first.
            fireBaseAnalytics.logEvent("qr_scanned_successfully")
            _qrCornerStrokeColor.emit(Color.GREEN)
            delay(1000)
            _qrCornerStrokeColor.emit(Color.WHITE)
            _qrScannerEnable.emit(true)
        }
    }

    override fun qrCodeNotFound() {
        viewModelScope.launch {
            _toastMessage.emit(
                ToastModel(
                    resManagerRepository.getString(R.string.payment_error_message_qr_not_found_in_this_image),
                    0,
                )
            )
        }
    }

    /**
     * Writes the same gate that recognize checks; setting it to true blocks every call until it is
     * cleared.
     */
    fun setIsRecognizing(isRecognizing: Boolean) {
        this.isRecognizing = isRecognizing
    }
}
