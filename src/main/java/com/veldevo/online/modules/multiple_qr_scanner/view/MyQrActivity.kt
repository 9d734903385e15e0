/*
 * Shows the user's QR code and lets them share it or open InvoiceLinkActivity. onCreate looks up
 * the views, then attaches click handlers, then observers, in that order because the handlers and
 * observers use the lateinit view fields. The view model pushes the bitmap through myQrBitmap,
 * which is drawn into the image view. It also pushes intents and toast models through flows that
 * the activity collects.
 */
package com.veldevo.online.modules.multiple_qr_scanner.view

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.veldevo.online.R
import com.veldevo.online.core.BaseActivityWithVM
import com.veldevo.online.main.settings.view.InvoiceLinkActivity
import com.veldevo.online.modules.multiple_qr_scanner.vm.MyQrActivityViewModel
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.collectLatest

/**
 * "Моя QR" -Экран
 * Activity
 */
class MyQrActivity : BaseActivityWithVM<MyQrActivityViewModel>(
    R.layout.activity_my_qr,
    MyQrActivityViewModel::class.java,
) {
    private lateinit var imageView: ImageView
    private lateinit var buttonShare: MaterialButton
    private lateinit var buttonInvoice: MaterialButton

    private fun initListener() {
        toolbarUtil.setDisplayHomeEnable(true)
        toolbarUtil.setTitle(getString(R.string.qr_other_my_qr))
        buttonShare.setOnClickListener { viewModel.shareQr(imageView) }
        buttonInvoice.setOnClickListener { startActivity(Intent(this, InvoiceLinkActivity::class.java)) }
    }

    private fun initObservers() {
        viewModel.myQrBitmap.observe(this) { myQrBitMap ->
            imageView.setImageBitmap(myQrBitMap)
        }

        // Выполняет переход на другой экран по интенту из ViewModel.
        lifecycleScope.launchWhenStarted {
            // Blocks launched with launchWhenStarted suspend whenever the activity is below
            // STARTED, so intents and toasts are only acted on while it is at least started.
            viewModel.intentQR.collect { intent -> startActivity(intent) }
        }

        // Всплывающие сообщения
        lifecycleScope.launchWhenStarted {
            viewModel.toastMessage.collectLatest { model ->
                Toast.makeText(this@MyQrActivity, model.message, model.duration).show()
            }
        }

        // Runs during onCreate, before the two collectors above begin, since they wait for the
        // STARTED state.
        viewModel.generateUserQrToBitmap()
    }

    private fun initViews() {
        toolbarUtil.init(R.id.include3)
        imageView = findViewById(R.id.imageView)
        buttonShare = findViewById(R.id.buttonShare)
        buttonInvoice = findViewById(R.id.buttonInvoice)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initListener()
        initObservers()
    }
}
