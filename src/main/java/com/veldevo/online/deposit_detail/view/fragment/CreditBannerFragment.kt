/*
 * Shows a credit promotion banner built from the first entry of a serialized banner list passed in
 * the arguments, and tints the background, status bar and navigation bar with that entry's color.
 * onViewCreated binds the views, fills them, and then installs the button handler, in that order.
 * A click with two or more banners replaces this fragment with a new instance holding only the
 * second banner and passes the key to the view model; with one banner it opens the payment
 * activity using that banner's params and id. The status bar color found before tinting is kept in
 * currentNavBarColor and applied to both bars again in onDestroy.
 */
package com.veldevo.online.deposit_detail.view.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.extention.updateStatusBarColor
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.startActivity
import com.veldevo.online.deposit_detail.model.CreditBannerData
import com.veldevo.online.deposit_detail.vm.CreditBannerViewModel
import com.google.android.material.button.MaterialButton

class CreditBannerFragment :
    Hilt_CreditBannerFragment<CreditBannerViewModel>(
        R.layout.credit_banner_fragment,
        CreditBannerViewModel::class.java
    ) {

    /**
     * The cast is unchecked; an empty list makes first() throw NoSuchElementException in
     * initDataView and in the one-banner click branch.
     */
    private val creditBannerData: List<CreditBannerData> by lazy {
        arguments?.getSerializable(CREDIT_BANNER_MODEL) as List<CreditBannerData>
    }


    /**
     * checkNotNull throws IllegalStateException if the key is absent; newInstance always supplies
     * it.
     */
    private val secondBannerKey: String by lazy {
        checkNotNull(arguments?.getString(SECOND_BANNER_KEY))
    }


    private lateinit var frameLayout: FrameLayout
    private lateinit var titleTextView: TextView
    private lateinit var descriptionTextView: TextView
    private lateinit var button: MaterialButton
    private lateinit var imageView: ImageView

    /**
     * Null until initDataView runs, so onDestroy changes no colors when the view was never
     * created.
     */
    @ColorInt
    var currentNavBarColor: Int? = null

    private fun initDataView() {
        val data = creditBannerData.first()

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; for
        // example "#FF0000" gives opaque red.
        val colorInt = Color.parseColor(data.color)
        frameLayout.setBackgroundColor(colorInt)
        titleTextView.text = data.title
        descriptionTextView.text = data.subTitle
        button.text = data.buttonText

        imageView.loadImage(data.img)
        (activity as AppCompatActivity).run {
            updateNavBarColors(colorInt)
        }
    }

    private fun initView() {
        // Lookups need the inflated view, so this must run in onViewCreated before initDataView
        // uses these fields.
        frameLayout = requireView().findViewById(R.id.frameLayout)
        titleTextView = requireView().findViewById(R.id.title_text_view)
        descriptionTextView = requireView().findViewById(R.id.description_text_view)
        button = requireView().findViewById(R.id.button)
        imageView = requireView().findViewById(R.id.image_view)
    }



    private fun openSecondOrBannerPayment() {
        button.setOnClickListener {
            // Example: with two banners, a click shows a fragment whose list is [banner 1] only,
            // so that fragment's own button takes the else branch.
            if (creditBannerData.size >= 2) {
                transaction(
                    R.id.fragment_container_parent,
                    newInstance(listOf(creditBannerData[1]), secondBannerKey),
                    false,
                    true
                )
                viewModel.saveSecondBanner(secondBannerKey)
            } else {
                val data = creditBannerData.first()
                // associate keeps the last value when keys repeat; the map is copied into a
                // HashMap so putExtra receives a Serializable.
                val params = data.params
                    .associate {
                        it.key to it.value
                    }
                navigation.startActivity(
                    Windows.PaymentActivity,
                    Intent().apply {
                        // These literal keys match the companion's PARAMS, SERVICE_ID and TITLE
                        // values.
                        putExtra("PARAMS", HashMap(params))
                        putExtra("id", data.id)
                        putExtra("TITLE", getString(R.string.deposit_detail_title_repayment_credit))
                    }
                )
            }
        }
    }

    private fun updateNavBarColors(colorInt: Int) {
        activity?.run {
            // Reads the color before it is overwritten; when called from onDestroy, this replaces
            // the saved value with the banner color.
            currentNavBarColor = window.statusBarColor
            updateStatusBarColor(colorInt, true)
            window.navigationBarColor = colorInt
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        currentNavBarColor?.run {
            updateNavBarColors(this)
        }
    }

    companion object {
        private const val CREDIT_BANNER_MODEL = "credit_banner_model"
        private const val TITLE = "TITLE"
        private const val PARAMS = "PARAMS"
        private const val SERVICE_ID = "id"
        private const val SECOND_BANNER_KEY = "second_banner_key"

        /**
         * bundleOf stores the list as a Serializable, so the list passed must be a serializable
         * implementation or bundleOf throws IllegalArgumentException.
         */
        fun newInstance(creditBannerData: List<CreditBannerData>, secondBannerKey: String) =
            CreditBannerFragment().apply {
                arguments = bundleOf(
                    CREDIT_BANNER_MODEL to creditBannerData,
                    SECOND_BANNER_KEY to secondBannerKey
                )
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initDataView()
        openSecondOrBannerPayment()

    }

}
