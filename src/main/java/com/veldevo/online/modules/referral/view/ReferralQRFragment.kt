/*
 * Displays a QR code for a referral string and lets the user share it. onViewCreated reads the QR
 * text and product title from the arguments, sends the title to an activity-scoped
 * SharedReferralViewModel, then observes ReferralViewModel.myQrBitmap and asks it to encode the
 * text. Tapping the share button observes the view model's share intent, requests one built from
 * the image view, and starts the activity once the intent arrives.
 */
package com.veldevo.online.modules.referral.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import com.veldevo.online.R
import com.veldevo.online.core.BaseFragment
import com.veldevo.online.modules.referral.vm.ReferralViewModel
import com.veldevo.online.modules.referral.vm.SharedReferralViewModel

class ReferralQRFragment : BaseFragment<ReferralViewModel>(
    R.layout.fragment_qr_referal,
    ReferralViewModel::class.java
), View.OnClickListener {

    private lateinit var imageViewQRReferral: ImageView
    private lateinit var buttonShareQR: Button

    private var qrText: String? = null
    private var productTitle: String? = null

    /**
     * Scoped to the host activity, so the toolbar title set here can be read by anything else
     * scoped to that activity.
     */
    private val sharedViewModel by activityViewModels<SharedReferralViewModel>()

    private fun imageViewShareClick() {
        // LiveData hands any value it already holds to a newly registered observer, and the view
        // model skips building another intent once one is held.
        viewModel.shareQR.observe(viewLifecycleOwner) {
            startActivity(it)
        }
        viewModel.shareQR(imageViewQRReferral)
    }

    override fun onClick(v: View?) {
        v?.id?.let {
            when (it) {

                R.id.buttonShareQR -> {
                    imageViewShareClick()
                }
            }
        }
    }

    private fun initObservers(savedInstanceState: Bundle?) {
        viewModel.myQrBitmap.observe(viewLifecycleOwner) {
            imageViewQRReferral.setImageBitmap(it)
        }
        // With no QR text in the arguments, no bitmap is requested.
        qrText?.let { viewModel.generateUserQrToBitmap(savedInstanceState, it) }
    }

    override fun initialsItemViews(view: View) {
        imageViewQRReferral = view.findViewById(R.id.imageViewQRReferal)
        buttonShareQR = view.findViewById(R.id.buttonShareQR)
        buttonShareQR.setOnClickListener(this)
    }

    override fun onResume() {
        loader.show(false)
        super.onResume()
    }

    companion object {
        const val QR_TEXT_REFERRAL = "QR_TEXT_REFERRAL"
        const val PRODUCT_TITLE = "PRODUCT_TITLE"

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This uses also rather than ?.also, so a missing argument simply leaves qrText null.
        arguments?.getString(QR_TEXT_REFERRAL).also {
            qrText = it
        }
        arguments?.getString(PRODUCT_TITLE)?.also {
            productTitle = it
        }
        productTitle?.let { sharedViewModel.setToolbarTitle(it) }
        initObservers(savedInstanceState)


    }

}
