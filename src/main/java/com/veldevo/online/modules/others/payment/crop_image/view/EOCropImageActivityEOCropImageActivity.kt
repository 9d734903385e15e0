/*
 * Gets an image from the gallery, the camera or a given file path, shows it in a CropImageView,
 * lets the user rotate and crop it, and returns the path of the saved, compressed crop to the
 * caller. A companion start method puts the source in the intent action, and onCreate's
 * choiceAction sends it on to a permission request, then a picker or camera launcher, and finally
 * setImageToCrop. The main shared state is currentPhotoPath: the crop-path extra, createImageFile,
 * the gallery result and saveBitmap each overwrite it, and it is saved and restored across
 * recreation. Rotation goes from the menu through the view model and back via an observer, while
 * cropping runs once and finishes the activity.
 */
package com.veldevo.online.modules.others.payment.crop_image.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.canhub.cropper.CropImageView
import com.veldevo.online.R
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.modules.others.payment.crop_image.vm.CropImageViewModel

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext


/**
 * Passes the crop layout and the CropImageViewModel class to the generated base class, which
 * supplies the viewModel and toolbarUtil used below.
 */
class EOCropImageActivityEOCropImageActivity: Hilt_EOCropImageActivityEOCropImageActivity<CropImageViewModel>(
    R.layout.activity_crop_image,
    CropImageViewModel::class.java
) {

    companion object {
        const val IMAGE_URL: String = "IMAGE_URL"
        const val CIRCLE_CROPPER: String = "CIRCLE_CROPPER"
        /**
         * Result code passed to setResult after a successful crop; callers must test for 11 rather
         * than RESULT_OK, and read the path under IMAGE_URL.
         */
        const val CROPPED_IMAGE_RESULT = 11
        private const val FROM_GALLERY: String = "FROM_GALLERY"
        private const val TAKE_PHOTO: String = "TAKE_PHOTO"
        private const val CROP_IMAGE: String = "CROP_IMAGE"
        private const val REQUEST_TAKE_PHOTO = 10

        /**
         * The circle flag is read in onCreate and switches the overlay to a fixed oval.
         */
        fun startFromGallery(activity: Activity, resultLauncher: ActivityResultLauncher<Intent>, isCircleCropper: Boolean) {
            val intent = Intent(activity, EOCropImageActivityEOCropImageActivity::class.java).apply {
                action = FROM_GALLERY
                putExtra(CIRCLE_CROPPER, isCircleCropper)
            }
            resultLauncher.launch(intent)
        }

        fun startTakePhoto(activity: Activity, resultLauncher: ActivityResultLauncher<Intent>, isCircleCropper: Boolean) {
            val intent = Intent(activity, EOCropImageActivityEOCropImageActivity::class.java).apply {
                action = TAKE_PHOTO
                putExtra(CIRCLE_CROPPER, isCircleCropper)
            }
            resultLauncher.launch(intent)
        }

        /**
         * Sets no CIRCLE_CROPPER extra, so this path always gets a rectangular, free-ratio crop;
         * IMAGE_URL is the same key later used for the result and the saved state.
         */
        fun startCropImage(activity: Activity, img_url: String, resultLauncher: ActivityResultLauncher<Intent>) {
            val intent = Intent(activity, EOCropImageActivityEOCropImageActivity::class.java).apply {
                action = CROP_IMAGE
                putExtra(IMAGE_URL, img_url)
            }
            resultLauncher.launch(intent)
        }

    }

    /**
     * Id of the last menu item chosen; once it equals R.id.crop, onOptionsItemSelected ignores
     * every later tap.
     */
    private var selectedTabID: Int = 0

    //region PERMISSIONS
    private val requestPermissionLauncherCamera =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isPermissionGranted ->
            if (isPermissionGranted) {
                dispatchTakePictureIntent()
            } else {
                // On denial, shows a dialog whose positive action opens the app's system settings
                // and whose negative action closes the activity.
                val drawable = ContextCompat.getDrawable(this, R.drawable.ic_dialog_info)
                val dialogModel = InfoDialogModel(
                    drawable,
                    getString(R.string.qr_message_allow_camera),
                    getString(R.string.base_message_permission_denied_body_camera),
                    getString(R.string.settings_title_settings),
                    getString(R.string.base_action_cancel),
                    {
                        settingsResultLauncher.launch(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                        )
                    },
                    { finish() })
                BaseFragmentWithoutVM.infoDialog(this, dialogModel)
            }
        }

    private val requestPermissionLauncherGallery =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isPermissionGranted ->
            if (isPermissionGranted) {
                getImageFromGallery()
            } else {
                val drawable = ContextCompat.getDrawable(this, R.drawable.ic_dialog_info)
                val dialogModel = InfoDialogModel(
                    drawable,
                    getString(R.string.base_error_message_permission_denied_header_storage),
                    getString(R.string.base_message_permission_denied_body_storage),
                    getString(R.string.settings_title_settings),
                    getString(R.string.base_action_cancel),
                    {
                        settingsResultLauncher.launch(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                        )
                    },
                    { finish() })
                BaseFragmentWithoutVM.infoDialog(this, dialogModel)
            }
        }

    /**
     * Any result other than RESULT_OK closes the activity; on RESULT_OK it stays open but does not
     * ask for the permission again.
     */
    internal val settingsResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK)
            finish()
    }

    /**
     * The camera writes into the file from createImageFile through EXTRA_OUTPUT, so on RESULT_OK
     * currentPhotoPath already names the photo. Other result codes are ignored.
     */
    private val takePhotoResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                if (currentPhotoPath.isNotEmpty()) {
                    setImageToCrop(currentPhotoPath)
                }
            }
            Activity.RESULT_CANCELED -> {
                // Removes the empty temp file created before the camera was launched.
                File(currentPhotoPath).delete()
                finish()
            }
        }
    }

    @SuppressLint("Range")
    private val imageFromGalleryResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                if (result.data?.data != null) {
                    result.data?.data?.let { selectedImage ->
                        val cursor: Cursor? = contentResolver.query(selectedImage, null, null, null, null)
                        if (cursor == null) {
                            // With no cursor, the URI's own path is used as the file path.
                            selectedImage.path?.let { currentPhotoPath = it }
                        } else {
                            // With no row, no DATA column or a null value, currentPhotoPath keeps
                            // its previous value.
                            if (cursor.moveToFirst()) {
                                val idx: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                                if (idx >= 0) cursor.getString(idx)?.let { currentPhotoPath = it }
                            }
                        }
                        // Runs even if no path was found, so it may load a stale path or an empty
                        // one.
                        setImageToCrop(currentPhotoPath)
                    }
                } else {
                    finish()
                }
            }
            Activity.RESULT_CANCELED -> {
                finish()
            }
        }
    }

    private fun startCameraPermissionRequest() {
        requestPermissionLauncherCamera.launch(Manifest.permission.CAMERA)
    }

    private fun startGalleryPermissionRequest() {
        // API 33 and later use READ_MEDIA_IMAGES; older releases use READ_EXTERNAL_STORAGE.
        val myPermission: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        requestPermissionLauncherGallery.launch(myPermission)
    }
    //endregion

    private lateinit var cropImageView: CropImageView
    private var currentPhotoPath: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // The picker or camera is launched only on first creation; after recreation only the saved
        // path is restored, so no second request is started.
        if (savedInstanceState == null) {
            choiceAction()
        } else {
            currentPhotoPath = savedInstanceState.getString(IMAGE_URL, "")
        }
        initObserver()
        // For the circle mode, oval corners and shape plus guidelines replace the default overlay.
        if (intent.getBooleanExtra(CIRCLE_CROPPER, false)) {
            cropImageView.cornerShape = CropImageView.CropCornerShape.OVAL
            cropImageView.cropShape = CropImageView.CropShape.OVAL
            cropImageView.guidelines = CropImageView.Guidelines.ON
            // Forces the overlay to a fixed 1:1 ratio so the oval crop stays a circle.
            cropImageView.setAspectRatio(1, 1)
            cropImageView.setFixedAspectRatio(true)
        }
    }

    private fun choiceAction() {
        when (intent.action) {
            FROM_GALLERY -> startGalleryPermissionRequest()
            TAKE_PHOTO -> startCameraPermissionRequest()
            CROP_IMAGE -> {
                if (intent.hasExtra(IMAGE_URL)) {
                    // hasExtra only checks that the key exists; a null value stored under it would
                    // still throw here.
                    val imageUrl = intent.getStringExtra(IMAGE_URL)!!
                    currentPhotoPath = imageUrl
                    setImageToCrop(imageUrl)
                }
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // The images folder in the app cache is created first so that createTempFile does not fail
        // on a missing directory.
        val storageDir: File = File(cacheDir, "images")
        storageDir.mkdirs()
        // createTempFile adds a random part between prefix and suffix, giving a name like
        // JPEG_<timestamp>_<random>.jpg.
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // Stores the path as a side effect so that takePhotoResultLauncher can find the photo
            // later.
            currentPhotoPath = absolutePath
        }
    }

    private fun dispatchTakePictureIntent() {
        // If no camera app resolves the intent or the file cannot be created, nothing is launched
        // and the activity stays open with no image.
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The authority must match the FileProvider declared for the app, otherwise
                    // getUriForFile throws.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        this,
                        "${packageName}.fileprovider",
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    takePhotoResultLauncher.launch(takePictureIntent)
                }
            }
        }
    }

    private fun getImageFromGallery() {
        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).also {
            it.type = "image/*"
            imageFromGalleryResultLauncher.launch(it)
        }
    }

    private fun initObserver() {
        // Each value emitted by the view model's degreeImage is passed to rotateImage, which turns
        // the image in the crop view by that many degrees.
        viewModel.degreeImage.observe(this) {
            cropImageView.rotateImage(it)
        }
    }

    private fun initView() {
        toolbarUtil.init()
        toolbarUtil.setTitle("")
        toolbarUtil.setDisplayHomeEnable(true)
        cropImageView = findViewById(R.id.cropImageView)
        cropImageView.setBackgroundColor(Color.WHITE)
    }

    private fun setImageToCrop(path: String) {
        // Builds a file URI, so the path must point to a file this app can read directly.
        cropImageView.setImageUriAsync(Uri.fromFile(File(path)))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Kept under IMAGE_URL so that onCreate can restore it after recreation.
        outState.putString(IMAGE_URL, currentPhotoPath)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_crop_image_activity, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Once cropping has started, further menu actions are ignored
        if (selectedTabID == R.id.crop) return false
        // Set before the when, so choosing crop locks the menu even if no bitmap is produced
        // later.
        selectedTabID = item.itemId
        when (item.itemId) {
            R.id.rotate -> {
                viewModel.rotate()
            }
            R.id.crop -> {
                crop()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun crop() {
        lifecycleScope.launch {
            // getCroppedImage may return null, and then nothing is saved and the activity stays
            // open.
            cropImageView.getCroppedImage()?.also { bitmap ->
                saveBitmap(bitmap)
                // saveBitmap has just pointed currentPhotoPath at imageDir/user_photo.jpg, so each
                // crop reuses that one file name, and the existence check covers a failed write.
                File(currentPhotoPath).takeIf { it.exists() }?.also {
                    // Compressor.compress is a suspend call with the library's default
                    // constraints, which is why this block runs inside lifecycleScope.launch.
                    val compressedImage = Compressor.compress(this@EOCropImageActivityEOCropImageActivity, it) {
                        default()
                    }
                    val intent = Intent()
                    // If the compressed file has no usable path, the uncompressed crop is
                    // returned; otherwise the compressed copy is returned and the uncompressed
                    // crop is deleted.
                    if (Uri.fromFile(compressedImage).path.isNullOrEmpty()) {
                        intent.putExtra(IMAGE_URL, it.absolutePath)
                    } else {
                        intent.putExtra(IMAGE_URL, compressedImage.absolutePath)
                        it.delete()
                    }
                    setResult(CROPPED_IMAGE_RESULT, intent)
                    // finish runs only after setResult, so the caller receives code 11 together
                    // with the path.
                    withContext(Dispatchers.Main) {
                        finish()
                    }
                }
            }
        }
    }

    private fun saveBitmap(bitmap: Bitmap) {
        // getDir returns an app-private directory, created if missing, that holds the single
        // user_photo.jpg.
        ContextWrapper(this).getDir("imageDir", Context.MODE_PRIVATE).apply {
            File(this, "user_photo.jpg").also { file ->
                currentPhotoPath = file.absolutePath
                try {
                    FileOutputStream(file).apply {
                        // Writes JPEG at quality 100; a failure is only printed, and crop's exists
                        // check decides whether to go on.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
                        flush()
                        close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
