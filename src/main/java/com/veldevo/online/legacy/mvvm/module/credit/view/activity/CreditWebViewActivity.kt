/*
 * Loads an offer through CreditWebViewViewModel, which reports the loading state and the offer as
 * LiveData, and renders it as HTML in a WebView with one button. The fetch starts only on a fresh
 * start; after recreation the screen redraws from the last value offers holds. A click hands off
 * to CreditActivity with the offer id and the same title.
 */
package com.veldevo.online.legacy.mvvm.module.credit.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.veldevo.online.R
import com.veldevo.online.core.BaseActivityWithVM
import com.veldevo.online.core.SVariables
import com.veldevo.online.core_ui.extention.showLoader
import com.veldevo.online.legacy.mvvm.module.credit.callback.OnCreditWebViewButtonClickListener
import com.veldevo.online.legacy.mvvm.module.credit.model.OffersInfoModel
import com.veldevo.online.legacy.mvvm.module.credit.viewmodel.CreditWebViewViewModel
import com.google.android.material.button.MaterialButton

/**
 * Credit-line offer page, opened from the home banners and offer cards with the offer's address
 * in ACTION_URL and its title in TITLE. Shows the offer's HTML; the button under it starts the
 * offer's steps (CreditActivity) with the offer id.
 */
class CreditWebViewActivity : BaseActivityWithVM<CreditWebViewViewModel>(
    R.layout.activity_credit_web_view, CreditWebViewViewModel::class.java
), OnCreditWebViewButtonClickListener {

    private lateinit var webView: WebView
    private lateinit var button: MaterialButton

    /**
     * Read lazily from the launching intent and used for both the toolbar and CreditActivity's
     * extras; null when TITLE is missing.
     */
    private val offerTitle: String? by lazy { intent.getStringExtra(SVariables.TITLE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarUtil.init()
        toolbarUtil.setTitle(offerTitle)
        toolbarUtil.setDisplayHomeEnable(true)
        loading.init()
        webView = findViewById(R.id.webView)
        button = findViewById(R.id.button)
        // The button appears with the page, once the offer is known.
        button.visibility = View.GONE

        viewModel.loading.observe(this) { it showLoader loading }
        viewModel.offers.observe(this) { showOffer(it) }
        // Without an address there is no offer to load and the page stays empty.
        if (savedInstanceState == null) {
            // Skipped when state is restored, so recreating the activity does not request the
            // offer again.
            intent.getStringExtra(SVariables.ACTION_URL)?.let { viewModel.getOffersInfo(it) }
        }
    }

    private fun showOffer(offer: OffersInfoModel) {
        // With a null base URL, relative links and resources in the HTML have nothing to resolve
        // against.
        webView.loadDataWithBaseURL(null, offer.html, "text/html", "utf-8", null)
        button.text = offer.button
        button.visibility = View.VISIBLE
        // Set again on each offers update, replacing the earlier listener, so a click carries the
        // latest offer id.
        button.setOnClickListener { onWebViewButtonClick(it, offer.offer_id) }
    }

    override fun onWebViewButtonClick(child: View, value: String) {
        val intent = Intent(this, CreditActivity::class.java)
        intent.putExtra(CreditActivity.OFFER_ID, value)
        intent.putExtra(CreditActivity.TITLE, offerTitle)
        startActivity(intent)
    }
}
