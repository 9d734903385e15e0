/*
 * Shows an HTML preview of one deposit, with a button that moves on to payment. newInstance packs
 * the id, service id and title into the arguments bundle, and the lazy properties read them back.
 * onViewCreated binds the views, configures the WebView, and then asks DepositPreviewViewModel for
 * the preview by id. The HTML comes back through observeHtml and is loaded into the WebView.
 * MyWebViewClient hides the page and button while a page loads, shows them once it finishes, and
 * sends link navigation to an outside app.
 */
package com.veldevo.online.deposit_main.view.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.startActivity
import com.veldevo.online.core_ui.view.BaseNetworkFragment
import com.veldevo.online.deposit_main.vm.DepositPreviewViewModel
import com.google.android.material.button.MaterialButton

class DepositWebViewFragment :
    BaseNetworkFragment<DepositPreviewViewModel>(
        R.layout.fragment_webview_deposit,
        DepositPreviewViewModel::class.java
    ) {

    private lateinit var button: MaterialButton
    private lateinit var webView: WebView

    /**
     * Read on first use, after newInstance has set the arguments; a missing key gives null.
     */
    private val title: String? by lazy {
        arguments?.getString(TITLE)
    }

    private val argId: String? by lazy {
        arguments?.getString(ID)
    }

    private val serviceId: String? by lazy {
        arguments?.getString(SERVICE_ID)
    }

    companion object {
        private const val TITLE = "title"
        private const val ID = "id"
        private const val SERVICE_ID = "service_id"

        /**
         * The values go into the arguments bundle, not fields, so the framework can rebuild the
         * fragment with them.
         */
        fun newInstance(id: String, serviceId: String, title: String) =
            DepositWebViewFragment().also {
                it.arguments = bundleOf(
                    ID to id,
                    TITLE to title,
                    SERVICE_ID to serviceId
                )
            }
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: String?
        ): Boolean {
            // Any URL the page navigates to is opened by whatever app handles ACTION_VIEW;
            // returning true keeps the WebView from loading it itself.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request))
            startActivity(intent)
            return true
        }

        /**
         * Both views stay hidden while loading, so the payment button never shows before the
         * preview does.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            loader.isVisible(true)
            button.visibility = View.GONE
            webView.visibility = View.GONE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            loader.isVisible(false)
            webView.visibility = View.VISIBLE
            button.visibility = View.VISIBLE
        }
    }

    private fun initListener() {
        button.setOnClickListener {
            // The payment screen gets the service id, not the deposit id, under the key ID.
            val intent = Intent().apply { putExtra(ID, serviceId) }
            navigation.startActivity(Windows.PaymentActivity, intent)
        }
    }

    private fun initObservers() {
        viewModel.apply {
            // The load is posted to the WebView's queue after the task queued by initWebView, so
            // the client and settings are in place before this load runs.
            observeHtml(viewLifecycleOwner) { htmlData ->
                webView.post {
                    webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null)
                }
            }
            // Without an id argument, no preview is requested and the WebView stays blank.
            argId?.let { depositPreview(it) }
        }
    }

    private fun initView() {
        loader.init()
        toolbarUtil.init()
        toolbarUtil.setDisplayHomeEnable(true)
        toolbarUtil.setTitle(title)
        // These lateinit fields must be set here, before the client callbacks or the button
        // listener touch them.
        button = requireView().findViewById(R.id.button)
        webView = requireView().findViewById(R.id.webView)
    }

    private fun initWebView() {
        webView.post {
            webView.webViewClient = MyWebViewClient()
            val webSettings: WebSettings = webView.settings
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            // Every load goes to the network and skips the cache.
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            // Together with the wide viewport, this fits the page width to the screen.
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true
            webSettings.defaultTextEncodingName = "utf-8"
            webView.webChromeClient = WebChromeClient()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initWebView()
        initObservers()
        initListener()
    }
}
