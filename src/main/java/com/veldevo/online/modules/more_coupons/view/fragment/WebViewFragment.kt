/*
 * Shows one link in an embedded web view while the shared toolbar menu and the layout's button are
 * hidden. newInstance stores the link in the arguments, and onViewCreated reads it back, sets up
 * the loader and toolbar, then passes it to initWebView. The custom client switches between the
 * loader and the page as each load starts and finishes.
 */
package com.veldevo.online.modules.more_coupons.view.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import com.veldevo.online.R
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.modules.more_coupons.vm.SharedViewModel

class WebViewFragment: BaseFragmentWithoutVM(R.layout.fragment_webview_deposit) {

    companion object{
        /**
         * The key must match the one onViewCreated reads, otherwise the default link resource
         * loads instead.
         */
        fun newInstance(link:String):WebViewFragment{
            val args = Bundle()
            val fragment = WebViewFragment()
            args.putString("LINK_COUPONS",link)
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Assigned in onViewCreated before initWebView runs, so any earlier access throws.
     */
    private lateinit var webView:WebView
    private val sharedViewModel: SharedViewModel by activityViewModels()

    private fun initWebView(link:String?) {
        // The client is set before loadUrl so that the first page's start and finish callbacks
        // reach it.
        webView.post {
            webView.webViewClient = MyWebViewClient()

            // Fall back to the default link when no link was passed in the arguments
            if(link!=null) {
                webView.loadUrl(link)
            }else {
                webView.loadUrl(getString(R.string.link))
            }
            webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                loadWithOverviewMode = true
                useWideViewPort = true
                defaultTextEncodingName = "utf-8"
            }
            webView.webChromeClient = WebChromeClient()
        }
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?,url: String?): Boolean {
            // Returning true blocks every navigation started from inside the page, so tapped links
            // never load. Only the loadUrl call above shows content.
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            loader.show(false)
            // Visibility is restored here and hidden again in onPageStarted, so a half-loaded page
            // is not shown.
            webView.visibility = View.VISIBLE
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            loader.show(true)
            webView.visibility = View.GONE
        }
    }

    override fun initialsItemViews(view: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel.setVisibleMenuItem(false)
        sharedViewModel.setTitleToolbar(getString(R.string.base_other_info))
        val url=arguments?.getString("LINK_COUPONS")
        // Must run before initWebView, whose posted block uses webView.
        webView = findViewById(R.id.webView) as WebView
        toolbarUtil.init()
        toolbarUtil.isVisible(false)
        findViewById<View>(R.id.button).visibility = View.GONE
        loader.init()
        initWebView(url)
        toolbarUtil.init()
        toolbarUtil.isVisible(false)
        findViewById<View>(R.id.button).visibility = View.GONE
    }
}
