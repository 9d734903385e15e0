/*
 * Runs a back-camera scanner screen on CameraX, where a preview and an image analysis use case
 * share one camera binding and the analyser reports decoded codes back through the
 * QRCodeFoundListener methods. Setup waits for the view model's settings check; when it emits,
 * views are looked up, listeners are set, the camera permission is requested and the view model's
 * streams are observed. Once permission is granted, startCamera binds both use cases and then
 * wires the flash button and pinch zoom. onPause unbinds everything and onResume binds it again.
 * Decoded texts, gallery picks and payment intents all go through the view model, and results of
 * launched screens come back as a URI for scanFromBitmap.
 */
package com.veldevo.online.modules.multiple_qr_scanner.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Size
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.DisplayOrientedMeteringPointFactory
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.Result
import com.veldevo.online.R
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.core.analytics.FirebaseSendEvents
import com.veldevo.online.core.dialog.EWalletDialogs
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.modules.multiple_qr_scanner.adapter.SupportedQrAdapter
import com.veldevo.online.modules.multiple_qr_scanner.callback.QRCodeFoundListener
import com.veldevo.online.modules.multiple_qr_scanner.callback.QrScannerStateListener
import com.veldevo.online.modules.multiple_qr_scanner.custom_view.ScannerOverlayImpl
import com.veldevo.online.modules.multiple_qr_scanner.utils.BarCodeAndQRCodeAnalyser
import com.veldevo.online.modules.multiple_qr_scanner.vm.MultipleQRViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * The screen layout and view model class are passed to the generated Hilt base, which provides
 * viewModel.
 */
@AndroidEntryPoint
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class MultiQRScannerActivity : Hilt_MultiQRScannerActivity<MultipleQRViewModel>(
    R.layout.activity_multiple_qr, MultipleQRViewModel::class.java
), QRCodeFoundListener {

    @Inject
    lateinit var firebaseSendEvents: FirebaseSendEvents
    private var camera: Camera? = null // Variable used for storing the reference of camera
    private lateinit var viewFinder: PreviewView // Preview use case, fast, responsive view of the device’s camera
    private var qrScannerStateListener: QrScannerStateListener? = null
    /**
     * A single thread means analysis frames are handled one at a time, off the main thread.
     */
    private val executor by lazy {
        Executors.newSingleThreadExecutor()
    }

    private var mainScope = MainScope()

    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * Built on first use, and building it also sets qrScannerStateListener, so that listener stays
     * null until then. It reads olActScanner, so it must not be touched before initView; while
     * cameraProvider is null, the safe calls that pass it are skipped without evaluating their
     * arguments.
     */
    private val imageAnalyzer by lazy {
        ImageAnalysis.Builder().setTargetResolution(
            Size(TARGET_PREVIEW_WIDTH, TARGET_PREVIEW_HEIGHT)
        ).build().also {
            val barCodeAndQRCodeAnalyser = BarCodeAndQRCodeAnalyser(olActScanner, this)
            qrScannerStateListener = barCodeAndQRCodeAnalyser
            it.setAnalyzer(executor, barCodeAndQRCodeAnalyser)
        }
    }

    /**
     * Built with the activity; its surface provider is attached only in startCamera, after the
     * first bind.
     */
    private val preview = Preview.Builder().setTargetResolution(
        Size(
            TARGET_PREVIEW_WIDTH, TARGET_PREVIEW_HEIGHT
        )
    ).build()

    private val cameraSelector =
        CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

    /**
     * The button action only dismisses the shared dialog, which notSupportDialog also controls.
     */
    private val model by lazy {
        InfoDialogModel(
            drawable = ContextCompat.getDrawable(this, R.drawable.ic_dialog_info),
            title = null,
            message = getString(R.string.payment_error_message_qr_this_format_not_support),
            buttonText = getString(R.string.ar_action_understand),
            action = { dialog.dismiss() }
        )
    }

    private val dialog by lazy {
        EWalletDialogs(this)
    }

    /**
     * Unbinds every use case, so both the preview and the analysis stop.
     */
    private fun pauseScanner() {
        cameraProvider?.unbindAll()
    }

    /**
     * Binds the preview and the analyser again and clears the view model's recognizing flag. The
     * Camera it returns is not stored, so camera keeps the one set in startCamera.
     */
    private fun resumeScanner() {
        cameraProvider?.bindToLifecycle(this, cameraSelector, preview, imageAnalyzer)
        viewModel.setIsRecognizing(false)
    }

    /**
     * Unbinds only the analyser and leaves the preview bound.
     */
    private fun pauseScann() {
        cameraProvider?.unbind(imageAnalyzer)
    }

    private fun resumeScann() {
        cameraProvider?.bindToLifecycle(this, cameraSelector, imageAnalyzer)
    }

    /**
     * Releasing the camera here means nothing is analysed while the screen is in the background.
     */
    override fun onPause() {
        super.onPause()
        pauseScanner()
    }

    /**
     * On the first resume cameraProvider is usually still null, so nothing is bound here and
     * startCamera does the first bind.
     */
    override fun onResume() {
        super.onResume()
        resumeScanner()
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "QR", null)
    }

    /**
     * The analyser is switched off first so that no further results arrive while the view model
     * prepares this batch; the texts keep the order of the qrCodes array.
     */
    override fun onManyQRCodeFound(qrCodes: Array<Result>) {
        qrScannerStateListener?.qrScanner(false)
        val listOfQRCode = ArrayList<String>()
        qrCodes.forEach {
            listOfQRCode.add(it.text)
        }
        viewModel.prepare(listOfQRCode)
    }

    /**
     * Same order as for several codes: stop the analyser, then pass a one-element list to
     * recognize instead of prepare.
     */
    override fun onQRCodeFound(qrCode: Result) {
        qrScannerStateListener?.qrScanner(false)
        val listOfQRCodeSignle = ArrayList<String>()
        listOfQRCodeSignle.add(qrCode.text)
        viewModel.recognize(listOfQRCodeSignle)
    }

    /**
     * Frames without a code need no reaction here.
     */
    override fun qrCodeNotFound() {

    }

    /**
     * The views below are lateinit and assigned only in initView, which must run before any of
     * them is read.
     */
    lateinit var imageViewFlash: ImageView
    private lateinit var bottom_linear: LinearLayout
    private lateinit var olActScanner: ScannerOverlayImpl
    private lateinit var my_qr_linearLayout: LinearLayout
    private lateinit var moreIcons: TextView
    private lateinit var cardViewLoadFromGallery: CardView
    private lateinit var supportedQrRecyclerView: RecyclerView
    private lateinit var supportedQrTextView: TextView
    private lateinit var back: ImageView

    private fun initView() {
        bottom_linear = findViewById<LinearLayout>(R.id.bottom_linear)
        viewFinder = findViewById<PreviewView>(R.id.viewFinder)
        imageViewFlash = findViewById<ImageView>(R.id.imageViewFlash)
        my_qr_linearLayout = findViewById<LinearLayout>(R.id.my_qr_linearLayout)
        olActScanner = findViewById<ScannerOverlayImpl>(R.id.olActScanner)
        cardViewLoadFromGallery = findViewById<CardView>(R.id.cardViewLoadFromGallery)
        supportedQrRecyclerView = findViewById<RecyclerView>(R.id.supportedQrRecyclerView)
        supportedQrTextView = findViewById<TextView>(R.id.supportedQrTextView)
        back = findViewById<ImageView>(R.id.back)
        moreIcons = findViewById<TextView>(R.id.more)
    }

    /**
     * requestPermission may call startCamera at once, but the bind happens later in the provider
     * listener on the main executor, after the rest of this method has run.
     */
    private fun initListeners() {
        requestPermission()
        firebaseSendEvents.setTransactionStep(getString(R.string.widget_title_qr))

        // The overlay gets the bottom bar's height as it is at this moment.
        olActScanner.bottomPagging(bottom_linear.height)
        supportedQrRecyclerView.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )

        my_qr_linearLayout.setOnClickListener { view: View ->
            startActivity(Intent(this, MyQrActivity::class.java))
        }

        back.setOnClickListener { view: View ->
            onBackPressed()
        }

        // Clicks are ignored until startCamera has stored a bound camera.
        imageViewFlash.setOnClickListener { view: View ->
            val camera = camera ?: return@setOnClickListener
            viewModel.imageViewFlashListener(camera)
        }
        moreIcons.setOnClickListener { view: View ->
            viewModel.moreQrIcons()
        }
        cardViewLoadFromGallery.setOnClickListener { view: View ->
            viewModel.loadFromGalleryListener()
        }
    }

    /**
     * The whole setup is deferred until checkIsHasSettings emits, and it runs again on each value
     * that LiveData delivers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.checkIsHasSettings().observe(this) {
            initView()
            initListeners()
            initObservers(savedInstanceState)
        }

    }

    /**
     * The torch follows isFlashEnable, which startCamera also writes from the camera's torch
     * state; a null value here throws on the !! operator.
     */
    private fun initObservers(savedInstanceState: Bundle?) {
        viewModel.isFlashEnable.observe(this) {
            camera?.cameraControl?.enableTorch(it!!)
        }
        // Each launchWhenStarted block suspends while the activity is below STARTED and resumes
        // when it is started again.
        lifecycleScope.launchWhenStarted {
            viewModel.supportedQrIcon.collectLatest {
                supportedQrRecyclerView.adapter = SupportedQrAdapter(it)
            }
        }

        // true shows the not-supported dialog with model, false dismisses it.
        lifecycleScope.launchWhenStarted {
            viewModel.notSupportDialog.collectLatest {
                if (it) dialog.infoDialog(model)
                else dialog.dismiss()
            }
        }

        lifecycleScope.launchWhenStarted {
            // Uses collect, not collectLatest, so every intent that is emitted gets launched. The
            // reader's intents carry only the payment extras, so they are pointed at the payment form.
            viewModel.intent.collect {
                activityResultLauncher.launch(it.setClass(this@MultiQRScannerActivity, PaymentActivity::class.java))
            }
        }

        // Null toast values are skipped.
        lifecycleScope.launchWhenStarted {
            viewModel.toastMessage.collectLatest {
                it?.let { toast -> showMessage(toast.message) }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.bottomsheetmodel.collectLatest {
            }
        }
        // Gallery intents go through the same launcher as payment intents, so any RESULT_OK result
        // with a data URI from either is passed to scanFromBitmap.
        lifecycleScope.launchWhenStarted {
            viewModel.selectFromGalary.collect {
                activityResultLauncher.launch(it)
            }
        }
        // A null color leaves the overlay corners unchanged.
        lifecycleScope.launchWhenStarted {
            viewModel.qrCornerStrokeColor.collectLatest { qrCornerStrokeColor ->
                qrCornerStrokeColor?.let { mainColor ->
                    olActScanner.updateCornerStrokeColor(
                        mainColor
                    )
                }
            }
        }
        // Turns analysis on or off; this has no effect until imageAnalyzer has been built and has
        // set qrScannerStateListener.
        lifecycleScope.launchWhenStarted {
            viewModel.qrScannerEnable.collectLatest {
                qrScannerStateListener?.qrScanner(it)
            }
        }

        // The icons arrive later through supportedQrIcon, which is collected above.
        viewModel.loadSupportedQrIcons()
    }


    /**
     * Registered in a property initializer so that registration happens while the activity is
     * being constructed.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.data?.let { uri ->
                viewModel.scanFromBitmap(uri, this)
            }
        }
    }

    /**
     * Coming back from the settings screen with any code other than RESULT_OK closes the scanner.
     */
    private val settingsResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != RESULT_OK) finish()
    }

    /**
     * Pinch zoom multiplies the current ratio by the gesture's scale factor; for example, a ratio
     * of 2.0 and a factor of 1.1 ask for 2.2.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initCameraZoomable() {
        val listener: ScaleGestureDetector.SimpleOnScaleGestureListener =
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
                    // The !! throws if the camera or its zoom state is not yet available.
                    var currentZoomRatio: Float = camera?.cameraInfo?.zoomState?.value?.zoomRatio!!
                    val delta: Float = scaleGestureDetector.scaleFactor
                    camera?.cameraControl?.setZoomRatio(currentZoomRatio * delta)
                    return true
                }
            }
        val scaleGestureDetector = ScaleGestureDetector(this, listener)
        // Every touch event, including moves, goes to the scale detector and then restarts the
        // focus job.
        viewFinder.setOnTouchListener(View.OnTouchListener { view: View, motionEvent: MotionEvent ->
            scaleGestureDetector.onTouchEvent(motionEvent)
            // Restart the scope so that only the latest touch triggers focusing
            if (mainScope.isActive) {
                // MainScope stays active until it is cancelled, and a cancelled scope is replaced
                // at once, so this branch runs on each event and drops the previous focus job.
                mainScope.cancel()
                mainScope = MainScope()
            }
            mainScope.launch {
                // Focus is always aimed at the centre of the view, not at the touch point; a 1080
                // by 1920 view focuses at 540, 960.
                onTouch(view.width / 2f, view.height / 2f)
            }
            true
        })
    }

    /**
     * Returns without doing anything while no camera is bound; otherwise the factory maps view
     * coordinates to the sensor, taking the display rotation into account, and a single-point
     * focus and metering action is started.
     */
    @SuppressLint("UnsafeOptInUsageError")
    fun onTouch(x: Float, y: Float) {
        val factory: MeteringPointFactory = DisplayOrientedMeteringPointFactory(
            viewFinder.display, camera?.cameraInfo ?: return, viewFinder.width.toFloat(),
            viewFinder.height.toFloat()
        )
        val point = factory.createPoint(x, y)
        val action = FocusMeteringAction.Builder(point).build()
        camera?.cameraControl?.startFocusAndMetering(action)
    }

    /**
     * With permission already granted the camera starts at once; otherwise the camera starts from
     * the permission callback.
     */
    private fun requestPermission() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            startCamera()
        }
    }

    /**
     * If permission is denied, the dialog offers the app's system settings page, whose result is
     * handled by settingsResultLauncher, or cancel, which finishes the activity.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            startCamera()
        } else {
            BaseFragmentWithoutVM.infoDialog(
                this,
                InfoDialogModel(
                    drawable = ContextCompat.getDrawable(this, R.drawable.ic_dialog_info),
                    title = getString(R.string.qr_message_allow_camera),
                    message = getString(R.string.base_message_permission_denied_body_camera),
                    buttonText = getString(R.string.settings_title_settings),
                    cancelButtonText = getString(R.string.base_action_cancel),
                    action = {
                        settingsResultLauncher.launch(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null)
                            )
                        )
                    },
                    cancelAction = { finish() }
                )
            )
        }
    }

    /**
     * The listener runs on the main thread once the provider is ready, and it stores the provider,
     * which pauseScanner and resumeScanner then use.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // Any exception while binding, including the null check on the bind result, is caught and
        // printed, and it leaves camera, the flash state and zoom unset.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            try {
                // Unbind use cases before rebinding
                cameraProvider?.unbindAll()
                // Bind use cases to camera
                camera =
                    cameraProvider?.bindToLifecycle(
                        this, cameraSelector, preview, imageAnalyzer
                    )!!
                // Attach the viewFinder's surface provider to preview use case
                preview.setSurfaceProvider(viewFinder.surfaceProvider)
                // Devices without a flash unit get a disabled flash button.
                imageViewFlash.isEnabled = camera?.cameraInfo?.hasFlashUnit()!!
                camera?.cameraInfo?.torchState?.observe(
                    this,
                    Observer<Int> {
                        // Mirrors the real torch state into the view model, so the icon state
                        // follows changes made outside the button.
                        viewModel.isFlashEnable.value = it == TorchState.ON
                    }
                )
                // Each successful start installs a new touch listener, replacing the previous one.
                initCameraZoomable()
            } catch (exc: Exception) {
                exc.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * The target size is 960 wide by 1280 high, a portrait frame used for both preview and
     * analysis.
     */
    companion object {
        private const val TARGET_PREVIEW_HEIGHT = 1280
        private const val TARGET_PREVIEW_WIDTH = 960
        /**
         * The returned intent carries no extras.
         */
        fun intent(context: Context): Intent {
            return Intent(context, MultiQRScannerActivity::class.java)
        }
    }
}
