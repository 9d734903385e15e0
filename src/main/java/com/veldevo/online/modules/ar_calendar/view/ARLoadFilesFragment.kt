/*
 * Drives a screen that brings AR media files on device before showing them, mapping view-model
 * state onto a progress bar, percentage and message text, a download panel and a cancel button.
 * onAttach hands the view model a local media directory and sets up PRDownloader. onViewCreated
 * then finds the views, registers observers and wires the cancel button, in that order, because
 * the observers and the listener touch the lateinit views. Each emitted list of file names first
 * runs deleteUnusedFiles and then a check for missing files. Missing files go to loadFiles;
 * otherwise preparation starts, and a true prepareMediaFiles value shows ARVideoFragment.
 */
package com.veldevo.online.modules.ar_calendar.view

import com.veldevo.online.core_ui.extention.showLoader
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.veldevo.online.R
import com.veldevo.online.core.BaseFragment
import com.veldevo.online.modules.ar_calendar.model.ARMediaJsonModel
import com.veldevo.online.modules.ar_calendar.vm.ARLoadFilesViewModel
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.google.android.material.button.MaterialButton
import java.io.File

class ARLoadFilesFragment : BaseFragment<ARLoadFilesViewModel>(
    R.layout.fragment_ar_loading_files,
    ARLoadFilesViewModel::class.java,
) {
    private lateinit var progressBarLoadingFile: ProgressBar
    lateinit var buttonCancel: MaterialButton
    private lateinit var textViewPercentage: TextView
    lateinit var textViewMessage: TextView
    lateinit var frameLayoutDownload: LinearLayout
    private lateinit var prDownloaderConfig: PRDownloaderConfig

    override fun initialsItemViews(view: View) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The directory sits in app-private storage and reaches the view model before any observer
        // exists, since onAttach runs before onViewCreated.
        viewModel.setUrlLocale(ContextWrapper(activity).filesDir.path + "/ar_media/")
        // Default downloader settings (20 s timeouts), then a config with the database enabled
        PRDownloader.initialize(context.applicationContext)
        val build = PRDownloaderConfig.newBuilder().apply {
            setDatabaseEnabled(true)
            // 30_000 ms is 30 s, used for both the read and the connect timeout.
            setReadTimeout(30_000)
            setConnectTimeout(30_000)
        }
        prDownloaderConfig = build.build()
        PRDownloader.initialize(context.applicationContext, prDownloaderConfig)
    }

    override fun onViewCreated(v: View, b: Bundle?) {
        super.onViewCreated(v, b)
        initView()
        initObservers()
        initListener()
    }

    private fun getFilesWhichNeedToDownload(list: ArrayList<ARMediaJsonModel>) {

        // Every call observes a fresh LiveData, so the branch below runs for each emitted list of
        // names still to download.
        viewModel.getFilesWhichNeedToDownload(list).observe(viewLifecycleOwner) {
            when {
                it.size > 0 -> {
                    viewModel.setFrameLayoutDownloadVisible(true)
                    viewModel.setButtonCancelVisible(true)
                    // A max of 100 makes progress values read as percentages, so 45 fills the bar
                    // a little under half.
                    progressBarLoadingFile.max = 100
                    viewModel.updateProgressBarText()
                    loadFiles(it)
                }

                else -> {
                    progressBarLoadingFile.max = 100
                    // An empty list skips downloading and goes straight to preparing the files.
                    viewModel.loadingPreparationFiles()
                }
            }
        }
    }

    private fun initListener() {
        // Cancel finishes the whole host activity, not just this fragment.
        buttonCancel.setOnClickListener { activity?.finish() }
    }

    private fun initObservers() {

        // launchWhenStarted holds back these registrations until the lifecycle reaches STARTED,
        // while the observers from textViewPercentage onward register at once.
        lifecycleScope.launchWhenStarted {
            viewModel.frameLayoutDownloadVisible.observe(
                viewLifecycleOwner
            ) {
                frameLayoutDownload.visibility =
                    when {
                        it -> View.VISIBLE
                        else -> View.GONE
                    }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.buttonCancelVisible.observe(viewLifecycleOwner) {
                buttonCancel.visibility =
                    if (it) View.VISIBLE else View.GONE
            }

        }

        lifecycleScope.launchWhenStarted {
            viewModel.prepareMediaFiles.observe(viewLifecycleOwner) {
                if (it) {
                    prepareMediaFiles()
                }
            }
        }


        lifecycleScope.launchWhenStarted {
            viewModel.textViewMessage.observe(viewLifecycleOwner) {
                textViewMessage.text = it
            }
        }


        viewModel.textViewPercentage.observe(viewLifecycleOwner) {
            textViewPercentage.text = it
        }


        viewModel.progressBarLoadingFile.observe(viewLifecycleOwner) {
            progressBarLoadingFile.progress = it
        }


        viewModel.fetchARFilesNames().observe(viewLifecycleOwner) {
            // deleteUnusedFiles runs before the download check for each emitted list.
            viewModel.deleteUnusedFiles()
            getFilesWhichNeedToDownload(it)

        }


        viewModel.loading.observe(viewLifecycleOwner) {
            // The infix showLoader gets the loader that initView prepared with init().
            it showLoader loader
        }
    }

    private fun initView() {
        loader.init()
        progressBarLoadingFile = findViewById(R.id.progressLoadingFile)
        buttonCancel = findViewById(R.id.buttonCancel)
        textViewPercentage = findViewById(R.id.textViewPercentage)
        textViewMessage = findViewById(R.id.textViewMessage)
        frameLayoutDownload = findViewById(R.id.linear)
    }

    private fun loadFiles(it: ArrayList<String>) {
        // Loading only starts while the fragment is neither being removed nor detached and still
        // has an activity, because the target file path comes from that activity.
        if (!isRemoving && activity != null && !isDetached)
            viewModel.loadFiles(
                it,
                File(ContextWrapper(activity).filesDir.path + "/ar_db.imgdb")
            )

    }

    internal fun prepareMediaFiles() {
        viewModel.prepareMediaFilesForAR().observe(viewLifecycleOwner) {
            transaction(
                R.id.container,
                ARVideoFragment.newInstance(viewModel.urlLocal, it)
            )
            when {
                // The info dialog appears only when isArShowedDialog returns false, and the cast
                // requires the host activity to be ARActivity.
                !viewModel.isArShowedDialog() ->{
                    (activity as ARActivity).infoArDialog()
                }
            }

        }
    }
}
