/*
 * Shows a block of HTML, passed in through the fragment arguments, inside a WebView, and reports
 * its title to a view model shared with the host activity. newInstance stores the title and HTML,
 * onViewCreated reads them and defers WebView setup, and the inner client switches between the
 * loader and the WebView as pages load. onDestroy clears the shared title.
 */
package com.veldevo.online.modules.new_service.view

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
import com.veldevo.online.modules.new_service.vm.SharedWebViewModel

class WebViewFragmentWithUrl :
	BaseFragmentWithoutVM(R.layout.fragment_webview_with_url) {

	companion object {
		private const val TITLE_WEBVIEW = "title_webview"
		private const val HTML_TEXT = "html_text"

		/**
		 * A fragment built without this factory has no arguments, so title and html stay null and
		 * nothing loads.
		 */
		fun newInstance(title: String, html: String) = WebViewFragmentWithUrl().apply {
			arguments = Bundle().also {
				it.putString(TITLE_WEBVIEW, title)
				it.putString(HTML_TEXT, html)
			}
		}
	}

	private lateinit var webView: WebView
	private val sharedViewModel by activityViewModels<SharedWebViewModel>()
	private val title by lazy {
		arguments?.getString(TITLE_WEBVIEW)
	}
	private val html by lazy {
		arguments?.getString(HTML_TEXT)
	}

	/**
	 * Posting delays setup to a later turn of the UI thread's message queue, after onViewCreated
	 * has returned.
	 */
	private fun initWebView(link: String) {
		webView.post {
			configureWebView(link)
		}
	}

	/**
	 * The parameter holds HTML markup, not a URL; it is loaded directly as text/html.
	 */
	private fun configureWebView(link: String) = webView.apply {
		webViewClient = MyWebViewClient()
		loadDataWithBaseURL("", link, "text/html", "utf-8", null)
		settings.apply {
			javaScriptEnabled = true
			domStorageEnabled = true
			cacheMode = WebSettings.LOAD_DEFAULT
			loadWithOverviewMode = true
			useWideViewPort = true
			defaultTextEncodingName = "utf-8"
		}
		webChromeClient = WebChromeClient()
	}

	override fun onDestroy() {
		super.onDestroy()
		// The view model is scoped to the activity and outlives this fragment, so the title set in
		// onViewCreated must be reset here.
		sharedViewModel.setTitle(null)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		webView = findViewById(R.id.webView) as WebView
		loader.init()
		title?.let { sharedViewModel.setTitle(it) }
		sharedViewModel.setInfoVisibility(false)
		html?.let { initWebView(it) }
	}

	inner class MyWebViewClient : WebViewClient() {
		override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
			super.onPageStarted(view, url, favicon)
			// The WebView stays hidden until onPageFinished, so only the loader shows while
			// content renders.
			loader.show(true)
			webView.visibility = View.GONE
		}

		override fun onPageFinished(view: WebView?, url: String?) {
			super.onPageFinished(view, url)
			loader.show(false)
			webView.visibility = View.VISIBLE
		}

		// Blocks all navigation away from the loaded content.
		override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
			return true
		}
	}
}
