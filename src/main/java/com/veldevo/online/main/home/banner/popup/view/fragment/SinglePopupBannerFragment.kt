/*
 * Shows a popup banner whose HTML arrives in the fragment arguments, rendering it in a WebView
 * with a loader visible until the page finishes. Scripts in the page call the "Action" bridge: a
 * click hands its JSON string to the view model, and a close request triggers back navigation. The
 * view model reports results through three observers, and an action model is routed by its action
 * string to a web page, to a category or service screen through the view model, or to key-based
 * navigation.
 */
package com.veldevo.online.main.home.banner.popup.view.fragment

import com.veldevo.online.core_ui.navigation.navigateFromKey
import com.veldevo.online.core_ui.navigation.navigateToService
import com.veldevo.online.core_ui.navigation.navigateToCategory
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.veldevo.online.main.R
import com.veldevo.online.main.home.banner.popup.model.ActionModel
import com.veldevo.online.main.home.banner.popup.model.ItemPopupBanner
import com.veldevo.online.main.home.banner.popup.vm.SinglePopupBannerViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SinglePopupBannerFragment :
    Hilt_SinglePopupBannerFragment(R.layout.fragment_single_popup_banner) {

    internal val viewModel by lazy {
        ViewModelProvider(this)[SinglePopupBannerViewModel::class.java]
    }

    /**
     * Resolved on first use through requireView, so it must not be read before the fragment's view
     * exists.
     */
    private val webView: WebView by lazy { requireView().findViewById(R.id.webView) }

    /**
     * Reads back the item stored by newInstance under ITEM_BANNER; with no arguments this is null
     * and nothing is loaded.
     */
    private val itemBanner by lazy {
        arguments?.let { it.getSerializable(ITEM_BANNER) as ItemPopupBanner }
    }

    inner class CustomWebViewClient : WebViewClient() {

        // Links inside the banner are never opened in the web view itself
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Page done: hide the loader and reveal the content, reversing what onPageStarted did.
            loader.show(false)
            webView.visibility = View.VISIBLE
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            loader.show(true)
            webView.visibility = View.GONE
        }
    }

    companion object {

        private const val CATEGORY = "category"
        private const val ITEM_BANNER = "item_banner"
        private const val PARAMS = "PARAMS"
        private const val SERVICE = "service"
        private const val SERVICE_ID = "id"
        private const val WEB = "web"

        /**
         * The item must be Serializable, since itemBanner reads it back with getSerializable.
         */
        fun newInstance(item: ItemPopupBanner) = SinglePopupBannerFragment().apply {
            arguments = bundleOf(ITEM_BANNER to item)
        }
    }

    override fun onInitViews() {
        loader.init()
        itemBanner?.content?.let { initWebView(it) }
    }

    override fun onInitObservers() {
        viewModel.observeCategory(viewLifecycleOwner) {
            navigation.navigateToCategory(it.first, it.second)
        }
        viewModel.observeService(viewLifecycleOwner) {
            navigation.navigateToService(it.first, it.second)
        }
        viewModel.observeAction(viewLifecycleOwner) { data -> navigation(data) }
    }

    private fun initWebView(content: String) {
        // Queues the load on the view's message queue instead of running it directly inside
        // onInitViews.
        webView.post {
            loadWebContent(content)
        }
    }

    private fun loadWebContent(content: String) {
        // Installed before loading so that this load's start and finish callbacks drive the
        // loader.
        webView.webViewClient = CustomWebViewClient()
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
        webView.apply {
            settings.displayZoomControls = false
            // Needed for the page's scripts to run and reach the "Action" bridge.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.defaultTextEncodingName = "utf-8"
            webChromeClient = WebChromeClient()
        }
        // Exposed to the banner page's scripts as "Action"
        webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun onClick(data: String?) {
                // Runs on a WebView thread, not the main thread; a null payload is ignored.
                data?.let { viewModel.parseJson(it) }
            }

            @JavascriptInterface
            fun onClickClose() {
                // Back navigation must run on the main thread, so it is moved there through
                // lifecycleScope.
                lifecycleScope.launch {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }, "Action")
    }

    private fun navigation(data: ActionModel?) {
        // Null data or a null action falls through to the else branch and leads nowhere.
        when (data?.action) {
            "web" -> {
                data.data?.let { navigation.openWeb(it) }
                return
            }

            "category", "service" -> {
                // Each param's key and value are copied into a HashMap, which is Serializable; for
                // example, params id=5 are stored under PARAMS as {id=5}. Null params leave the
                // bundle empty.
                val model = data.params?.associateTo(HashMap()) {
                    it.key to it.value
                }

                val argument = Bundle().apply {
                    model?.let { putSerializable(PARAMS, it) }
                }
                viewModel.navigate(data, argument)
                return
            }

            else -> {}
        }
        // Reached only for actions other than "web", "category" and "service"; for example,
        // "profile" goes to navigateFromKey("profile").
        data?.action?.let { navigation.navigateFromKey(it) }
    }
}
