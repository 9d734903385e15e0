/*
 * Shows either a web address or a raw HTML string in the layout's WebView and drives a loader from
 * page-load events. onViewCreated first looks up the WebView and initializes the loader. After
 * that, subclasses call initWebView, which queues the settings and the load on the view.
 * MyWebViewClient shows the loader when a page starts and hides it when the page finishes. It also
 * keeps link navigation out of the WebView.
 */
package com.veldevo.online.core_ui.view

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.veldevo.online.core_ui.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates

@AndroidEntryPoint
abstract class BaseWebViewFragmentWithoutVM : BaseFragment(R.layout.fragment_webview) {

    /**
     * Reading this before onViewCreated has run throws IllegalStateException, so initWebView must
     * not be called any earlier.
     */
    private var webView: WebView by Delegates.notNull()

    private fun initView() {
        loader.init()
        webView = requireView().findViewById(R.id.webView)
    }

    fun initWebView(url: String, isHtml: Boolean = false) {
        // The configuration and load are posted to the view's message queue, so they run on the UI
        // thread after the current work finishes.
        webView.post {
            // The client is set before the load so that the first page's start and finish events
            // already toggle the loader.
            webView.webViewClient = MyWebViewClient()

            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            // Every load goes to the network instead of a cached copy.
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webView.settings.setAppCacheEnabled(false)
            // Together with useWideViewPort, the page is laid out at its full width and zoomed out
            // to fit the screen.
            webView.settings.loadWithOverviewMode = true
            webView.settings.useWideViewPort = true
            webView.settings.defaultTextEncodingName = "utf-8"

            webView.webChromeClient = WebChromeClient()
            // When isHtml is set, the url holds HTML content that is rendered directly.
            if (isHtml) webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
            else webView.loadUrl(url)
        }
    }

    private fun decodeHtml(html: String): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
        else
            Html.fromHtml(html).toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun setLoader(isVisible: Boolean) {
        loader.show(isVisible)
    }

    /**
     * It is inner so it can reach the fragment's loader and startActivity.
     */
    inner class MyWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            loader.isVisible(true)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            loader.isVisible(false)
        }

        // Every navigation is handed over to an external app
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            // Returning true stops the WebView from loading the address itself, so it stays on the
            // current page.
            return true
        }
    }
}
