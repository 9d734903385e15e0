/*
 * Fetches an HTML page for attaching a foreign card in a background AsyncTask and renders it in a
 * WebView. The activity finishes with result code 2 once the page requests the completion address.
 * onCreate sets up the toolbar and the WebView, reads the required API extra and starts the task.
 * The task hides the WebView and shows the loader before the request, then loads the returned HTML
 * or passes the error to ErrorHandler. The WebViewClient hides the loader when a page finishes.
 * The task field holds the running task so onDestroy can cancel it, and it is cleared when the
 * task completes or is cancelled.
 */
package com.veldevo.online.legacy.view.ui.activities

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.veldevo.online.R
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.remote.repositories.CardsRepository
import com.veldevo.online.legacy.util.helpers.ErrorHandler

class AttachForeignCardActivity : BaseActivity(R.layout.activity_attach_foreign_card),
    View.OnClickListener {


    lateinit var webView: WebView
    private var api: String = ""
    private var task: AsyncGetView? = null

    inner class WebViewClient : android.webkit.WebViewClient() {

        /**
         * Returning true keeps navigation in this WebView: the URL is loaded here rather than
         * handed to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            loader.show(false)
            webView.visibility = View.VISIBLE
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
            // cancel() tells the WebView not to proceed with the resource whose certificate check
            // failed.
            handler?.cancel()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            // The page requests this address when the card has been attached
            if (url?.contains("veldevo_online://call_main") == true) {
                setResult(2)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.title = intent.getStringExtra(TITLE)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        loader.init()

        webView = findViewById(R.id.webview)
        webView.settings.javaScriptEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        webView.webViewClient = WebViewClient()

        // The API extra is required, and the !! throws if the caller did not provide it.
        api = intent.getStringExtra(API)!!
        webView.clearHistory()

        task = AsyncGetView().apply {
            execute(api)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        task?.cancel(true)
    }

    override fun onClick(v: View?) {
    }

    inner class AsyncGetView : AsyncTask<String, Void, ResponseData<Any>>() {
        override fun doInBackground(vararg params: String): ResponseData<Any> {
            // params[0] is the api string passed to execute in onCreate.
            return CardsRepository(this@AttachForeignCardActivity).requestAttachForeignCardView(
                params[0]
            )
        }

        override fun onPreExecute() {
            super.onPreExecute()
            loader.show(true)
            webView.visibility = View.GONE
        }

        /**
         * Only SUCCESS and ERROR are handled. Any other status leaves the loader showing and the
         * WebView hidden.
         */
        override fun onPostExecute(result: ResponseData<Any>?) {
            super.onPostExecute(result)

            if (result!!.status == NetworkStatus.SUCCESS) {
                // The data is turned into a string through its template and rendered as HTML with
                // no base URL. The loader is hidden later by onPageFinished.
                webView.loadDataWithBaseURL(null, "${result.data}", "text/html", "UTF-8", null)
            } else if (result.status == NetworkStatus.ERROR) {

                ErrorHandler(this@AttachForeignCardActivity, result).Handle()
                loader.show(false)
                webView.visibility = View.VISIBLE
            }
            task = null
        }

        /**
         * After cancel(true) from onDestroy, this runs instead of onPostExecute, so the WebView is
         * not touched.
         */
        override fun onCancelled() {
            super.onCancelled()
            task = null
        }
    }

    companion object {
        val API = "API"
        val TITLE = "TITLE"
    }
}
