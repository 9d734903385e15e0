/*
 * Shows a PDF, taken either from an absolute path or from an API address, as swipeable pages, and
 * lets the user save or share it. On first creation the activity asks the view model to place the
 * PDF in a cache folder. The view model's pdfFile LiveData then returns the File. That File is
 * wrapped in a FileProvider URI for sharing and opened with a PdfRenderer, whose pages feed the
 * ViewPager2 adapter. The button opens a bottom sheet whose save or share choice comes back
 * through onItemSelected. The cached file is deleted and the renderer closed on final destruction.
 */
package com.veldevo.online.pdf_reader.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.viewpager2.widget.ViewPager2
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.veldevo.online.R
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.extention.showLoader
import com.veldevo.online.legacy.view.adapter.RecyclerViewPDFReaderAdapter
import com.veldevo.online.pdf_reader.vm.PDFReaderViewModel
import com.google.android.material.button.MaterialButton
import java.io.File
import java.io.IOException

class PDFReaderActivity :
    Hilt_PDFReaderActivity<PDFReaderViewModel>(
        R.layout.activity_account_statement_pdf,
        PDFReaderViewModel::class.java
    ),
    View.OnClickListener, UniversalBottomSheetDialog.OnUniversalBottomSheetListener {

    /**
     * Assigned only when pdfFile emits, so onDestroy checks isInitialized before deleting: the PDF
     * may never have loaded.
     */
    private lateinit var file: File
    /**
     * Content URI for the cached file, used both as the share stream and as the picker's initial
     * location when saving.
     */
    private var uri: Uri? = null

    var pdfRenderer: PdfRenderer? = null
    lateinit var viewPager2: ViewPager2
    lateinit var button: MaterialButton
    lateinit var adapter: RecyclerViewPDFReaderAdapter
    val PDF_FOLDER = "pdfFiles"
    /**
     * Lazy cache subfolder whose absolute path is given to the view model as the destination
     * directory for the loaded file.
     */
    val filePath by lazy { File(cacheDir, PDF_FOLDER) }
    private var file_path: String? = null
    private var filename = "statement.pdf"
    /**
     * The same list instance is handed to the adapter; the page callback indexes it by pager
     * position.
     */
    val arrayList = arrayListOf<SubsamplingScaleImageView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // initAll must run before listener, which sets a click listener on button, and both before
        // viewmodel, whose observers change viewPager2 and button.
        super.onCreate(savedInstanceState)
        initAll()
        listener()
        viewmodel(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The file is kept across configuration changes because the re-created activity
            // requests no new load (savedInstanceState is non-null) and works from the view
            // model's retained pdfFile value.
            if (::file.isInitialized && !isChangingConfigurations) {
                file.delete()
            }
            closeRenderer()
        } catch (e: IOException) {
            Log.e("ErrorTag", e.message.toString())
        }

    }

    private fun initAll() {
        viewPager2 = findViewById(R.id.viewPager2)
        loader.init()

        button = findViewById(R.id.button)
        file_path = intent.getStringExtra(FILE_PATH)
    }

    private fun listener() {
        toolbarUtil.init(R.id.toolbar)
        toolbarUtil.setTitle(intent.getStringExtra(TITLE))
        toolbarUtil.setDisplayHomeEnable(true)
        button.setOnClickListener(this)
    }

    private fun viewmodel(savedInstanceState: Bundle?) {
        // On a load error an info dialog is shown whose close action finishes the activity.
        viewModel.pdfLoadError.observe(this) { isError ->
            if (isError) {
                val model = InfoDialogModel(
                    ContextCompat.getDrawable(this, R.drawable.ic_dialog_info),
                    resources.getString(R.string.account_message_fail_load_pdf),
                    resources.getString(com.veldevo.online.common.R.string.base_message_check_connection),
                    resources.getString(R.string.base_action_close),
                    action = {
                        finish()
                    }
                )
                BaseFragmentWithoutVM.infoDialog(this, model)
            }
        }
        viewModel.loading.observe(this) { isVisible ->
            isVisible showLoader loader
        }

        viewModel.pdfFile.observe(this) { file ->
            this.file = file

            // The authority string must match a FileProvider declared for the app, or
            // getUriForFile throws.
            uri = FileProvider.getUriForFile(this, "com.veldevo.online.fileprovider", file)

            // The renderer is opened from a plain file URI rather than the shareable content URI.
            val path = Uri.fromFile(file)

            viewModel.openRenderer(path, this).observe(this) { pdf ->
                viewPager2.visibility = View.VISIBLE
                button.visibility = View.VISIBLE
                pdfRenderer = pdf
                // The adapter receives the live renderer, so the renderer must stay open while
                // pages can be shown; it is closed only in onDestroy.
                adapter = RecyclerViewPDFReaderAdapter(pdf, arrayList)
                viewPager2.adapter = adapter
                viewPager2.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Guards the indexed access while the list is still empty.
                        if (arrayList.isNotEmpty()) {
                            arrayList[position].resetScaleAndCenter()
                        }
                    }
                })

            }

        }

        // Loading is requested only on first creation. The absolute-path extra wins: if both
        // extras are present, the return skips the API load.
        if (savedInstanceState == null) {
            if (intent.hasExtra(FULL_URL_TO_ABSOLUTE_PATH)) {
                intent.getStringExtra(FULL_URL_TO_ABSOLUTE_PATH)?.let {
                    viewModel.loadPdfFromAbsolutePath(
                        it,
                        filePath.absolutePath,
                        filename
                    )
                }
                return
            }
            if (intent.hasExtra(FULL_URL_TO_API)) {
                intent.getStringExtra(FULL_URL_TO_API)?.let {
                    viewModel.loadPdfFromApi(
                        it,
                        filePath.absolutePath,
                        filename
                    )
                }
            }
        }
    }


    override fun onClick(view: View?) {
        // Builds a two-item bottom sheet; the SAVE and SHARE ids are what onItemSelected compares
        // against.
        val list = arrayListOf<UniversalBottomSheetModel.ItemsModel>()
        val save = UniversalBottomSheetModel.ItemsModel(SAVE, null, getString(R.string.base_action_save))
        val share = UniversalBottomSheetModel.ItemsModel(SHARE, null, getString(R.string.base_action_share))
        list.add(save)
        list.add(share)
        val model = UniversalBottomSheetModel(false, false, list)
        UniversalBottomSheetDialog.newInstance(model).apply {
            setListener(this@PDFReaderActivity)
            show(supportFragmentManager, PDFReaderActivity::class.simpleName)
        }
    }

    private fun sharePdf() {
        try {
            val share = Intent(Intent.ACTION_SEND)
            // If the cached file no longer exists the method does nothing and gives no feedback.
            if (file.exists()) {
                share.type = "application/pdf"
                share.putExtra(Intent.EXTRA_STREAM, uri)
                share.setDataAndType(uri, "application/pdf")
                // The grant flags let the receiving app open the content URI without holding its
                // own storage permission.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                startActivity(Intent.createChooser(share, getString(R.string.base_action_share)))
            }
        } catch (e: Exception) {
            showMessage(resources.getString(R.string.base_error_message_error_during_sharing_pdf_file))
            finish()
        }
    }

    private fun closeRenderer() {
        pdfRenderer?.close()
    }


    /**
     * ACTION_CREATE_DOCUMENT lets the user pick the target location with filename as the suggested
     * name. EXTRA_INITIAL_URI needs API 26, which is why the annotation is required. The result
     * arrives in activityResult.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createFile(pickerInitialUri: Uri) {
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/pdf"
            putExtra(Intent.EXTRA_TITLE, filename)
            putExtra(DocumentsContract.EXTRA_INITIAL_URI, pickerInitialUri)
        }
        activityResult.launch(intent)
    }


    // Saves into the picked document location, or falls back to the default save when no location was picked
    private val activityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val resultData: Intent? = it.data
            val targetFileUri = resultData?.data
            // With RESULT_OK but no returned URI, nothing is saved and no message is shown.
            if (targetFileUri != null) {
                viewModel.savePdfInDocumentFolder(targetFileUri, file, this)
                    .observe(this) { isError ->
                        showMessage(isError)
                    }
            }
        } else {
            // Any result other than RESULT_OK, including the user cancelling, leads to the view
            // model's default save.
            viewModel.savePdf(file).observe(this) { isError ->
                showMessage(isError)
            }
        }
    }


    override fun onItemSelected(item: UniversalBottomSheetModel.ItemsModel, value: Int) {
        // SAVE on API 26 and later opens the document picker; older versions save directly through
        // the view model. Either path shows the value emitted by the save LiveData.
        if(item.id == SAVE){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createFile(uri!!)
            } else {
                viewModel.savePdf(file).observe(this) {
                    showMessage(it)
                }

            }
        } else if(item.id == SHARE){
            sharePdf()
        }
    }

    companion object {

        /**
         * Intent extra keys. Only one of the two URL keys is acted on per launch, as decided in
         * viewmodel.
         */
        const val FULL_URL_TO_ABSOLUTE_PATH = "FULL_URL_TO_ABSOLUTE_PATH"

        const val FULL_URL_TO_API = "FULL_URL_TO_API"

        const val TITLE = "TITLE"

        const val FILE_PATH = "FILE_PATH"

        private const val SAVE = "SAVE"

        private const val SHARE = "SHARE"

        /**
         * Builds a launch intent for a local file. Neither builder sets FILE_PATH, which initAll
         * reads.
         */
        fun withAbsolutePath(context: Context, absolutePathToFile: String, title: String?) =
            Intent(context, PDFReaderActivity::class.java).apply {
                putExtra(FULL_URL_TO_ABSOLUTE_PATH, absolutePathToFile)
                putExtra(TITLE, title)
            }

        fun withApi(context: Context, apiPathToFile: String, title: String?) =
            Intent(context, PDFReaderActivity::class.java).apply {
                putExtra(FULL_URL_TO_API, apiPathToFile)
                putExtra(TITLE, title)
            }

    }
}
