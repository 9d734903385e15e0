/*
 * Shows help HTML, fetched from a remote repository, inside a WebView under a toolbar with a back
 * arrow. onCreate sets up the toolbar and loader and queues the WebView setup. If the intent
 * carries an HtmlFAQContent key, onCreate starts AsynctGetFAQItems with it. The task fetches on a
 * background thread and on success posts the HTML into the WebView. MyWebViewClient shows and
 * hides the loader around page loads and hands every tapped link to an outside app.
 */
package com.veldevo.online.legacy.view.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.veldevo.online.R
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.legacy.service.model.HelpHtmlDataModel
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.remote.repositories.HomeRepository
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics

class WebViewActivity : BaseActivity(R.layout.activity_show_items_settings) {

    companion object {
        private val TAG = WebViewActivity::class.java.name

        /**
         * Static helper that reaches into the activity's private WebView. It installs
         * MyWebViewClient so the loader follows page loads, enables JavaScript and DOM storage,
         * bypasses the cache, and sets overview mode with a wide viewport so the page is scaled to
         * the screen width.
         */
        private fun configureWebView(webViewActivity: WebViewActivity) {
            webViewActivity.webView.webViewClient = webViewActivity.MyWebViewClient()
            webViewActivity.webView.settings.javaScriptEnabled = true
            webViewActivity.webView.settings.domStorageEnabled = true
            webViewActivity.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webViewActivity.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webViewActivity.webView.settings.loadWithOverviewMode = true
            webViewActivity.webView.settings.useWideViewPort = true
            webViewActivity.webView.settings.defaultTextEncodingName = "utf-8"
            // Setup the WebChromeClient to handle dialogs and other chrome-related events
            webViewActivity.webView.webChromeClient = WebChromeClient()
        }
    }

    /**
     * Assigned in onCreate before any work is posted to it; reading it earlier throws.
     */
    private lateinit var webView: WebView
    var collapsingToolbar: CollapsingToolbarLayout? = null
    private var progressBar: ProgressBar? = null
    /**
     * Non-null while a request is in flight. onCreate checks it before starting a new task, and
     * onPostExecute and onCancelled set it back to null.
     */
    private var asynctGetFAQItems: AsynctGetFAQItems? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            var toolbar = findViewById<Toolbar>(R.id.toolbar)
            toolbar.setTitle("Помощь")
            val subtitle = intent.getStringExtra("Subtitle")
            toolbar.subtitle = subtitle
            this.setSupportActionBar(toolbar)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            loader.init()
            webView = findViewById(R.id.webView)
            // Posted to the view's queue. The HTML load is also posted, and only after the
            // background request returns, so the client and settings are already applied when
            // content arrives.
            webView.post {
                configureWebView(this)
            }
            // The request starts only when the key extra is present and no task is already
            // running.
            if (intent.hasExtra("HtmlFAQContent") && asynctGetFAQItems == null) {
                asynctGetFAQItems = AsynctGetFAQItems()
                val keyPath = intent.getStringExtra("HtmlFAQContent")
                asynctGetFAQItems!!.execute(keyPath)
            }
        } catch (ex: Exception) {
            // Any setup failure is recorded and the screen stays open without content.
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    /**
     * The inner class keeps a reference to the activity for the whole request.
     */
    @SuppressLint("StaticFieldLeak")
    inner class AsynctGetFAQItems : AsyncTask<String, Void, ResponseData<Any?>>() {

        override fun onPreExecute() {
            super.onPreExecute()
            loader.show(true)
        }

        override fun onCancelled() {
            super.onCancelled()
            loader.show(false)
            asynctGetFAQItems = null
        }

        override fun doInBackground(vararg params: String?): ResponseData<Any?> {
            // Only the first argument is used, and a null key is sent as an empty string.
            val firstArgument = params[0]
            val repo = HomeRepository(this@WebViewActivity)
            @Suppress("UNCHECKED_CAST")
            return repo.requestFAQItems(firstArgument.orEmpty()) as ResponseData<Any?>
        }

        override fun onPostExecute(response: ResponseData<Any?>) {
            super.onPostExecute(response)
            // Only SUCCESS and ERROR get handling; any other status just hides the loader below.
            if (response.status == NetworkStatus.SUCCESS) {
                val dataResponse = response.data as HelpHtmlDataModel

                webView.post {
                    loadFaqHtml(
                        this@WebViewActivity,
                        dataResponse
                    )
                }
            } else if (response.status == NetworkStatus.ERROR) {
                val alert = ErrorHandler(this@WebViewActivity, response)
                alert.Handle()
            }
            // Runs for every status so the loader never stays visible. Clearing the field lets a
            // later request start.
            loader.show(false)
            asynctGetFAQItems = null
        }

        private fun loadFaqHtml(
            webViewActivity: WebViewActivity,
            faqDataModel: HelpHtmlDataModel
        ) {
            // With null base and history URLs the HTML has no origin for relative links. The !!
            // throws if the model's data is null.
            webViewActivity.webView.loadDataWithBaseURL(
                null,
                faqDataModel.data!!,
                "text/html",
                "utf-8",
                null
            )
        }

    }

    inner class MyWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            loader.show(false)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            loader.show(true)
        }

        /**
         * Every navigation from the page opens as an ACTION_VIEW intent. Returning true keeps the
         * WebView on the help content.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
            return true
        }

    }

}
