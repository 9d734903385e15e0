/*
 * Shows details of a chosen card type as HTML in a WebView and lets the user order that card.
 * onAttach reads the card data and service id back from arguments. onViewCreated then wires the
 * views and starts AsyncLoadData, which fetches the detail HTML off the main thread through
 * CardsRepository. The task shows the loader and hides the button and WebView first; on success
 * the HTML goes into the WebView, and the custom WebViewClient reveals them when the page
 * finishes. The order button opens PaymentActivity with the service id and the card type id.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

import com.veldevo.online.R
import com.veldevo.online.core_ui.loader.LottieLoader
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.NewCardData
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.remote.repositories.CardsRepository
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.veldevo.online.legacy.view.ui.contribution.SelectCardActivity
import com.veldevo.online.modules.select_card.OrderSelectedCardDetailInformation.vm.OrderSelectedCardDetailInformationFragmentViewModel
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderSelectedCardDetailInformationFragment :
    Hilt_OrderSelectedCardDetailInformationFragment<OrderSelectedCardDetailInformationFragmentViewModel>(
        R.layout.fragment_order_selected_card_detail_information,
        OrderSelectedCardDetailInformationFragmentViewModel::class.java
    ) {


    /**
     * Holds the running load; set to null once it finishes or is cancelled.
     */
    private var task: AsyncLoadData? = null

    /**
     * data and serviceId come from the arguments that newInstance sets, read again in onAttach, so
     * a recreated fragment gets them back; onClick is lost on recreation.
     */
    lateinit var data: NewCardData
    lateinit var webView: WebView
    lateinit var onClick: View.OnClickListener
    lateinit var button: MaterialButton
    private var serviceId: String? = null

    companion object {
        fun newInstance(
            data: NewCardData,
            onClick: View.OnClickListener,
            serviceId: String?
        ): OrderSelectedCardDetailInformationFragment {
            val fragment = OrderSelectedCardDetailInformationFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(DATA, data)
                putString(SERVICE_ID, serviceId)
            }
            fragment.onClick = onClick
            return fragment
        }

        private const val DATA = "DATA"
        private const val SERVICE_ID = "SERVICE_ID"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // The cast throws if DATA is absent; data must be set here before the title line below
            // reads it.
            data = it.getSerializable(DATA) as NewCardData
            serviceId = it.getString(SERVICE_ID)
        }
        // Only a SelectCardActivity host gets its toolbar title set to the card name.
        if (context is SelectCardActivity) (requireActivity() as SelectCardActivity).collapsing_toolbar.title = data.name
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = view.findViewById(R.id.webview)
        button = view.findViewById(R.id.button)
        loader.init()
        button.setOnClickListener {
            // The card type id travels to PaymentActivity inside a parameter map under
            // order_card_type_id; PARAMS is attached only when the map has entries.
            val params = HashMap<String, Any?>()
            params["order_card_type_id"] = data.id
            val intent = Intent(activity, PaymentActivity::class.java)
            intent.putExtra(PaymentActivity.SERVICE_ID, serviceId)
            intent.putExtra(PaymentActivity.TITLE, getString(R.string.service_action_order_cart))
            if (params.isNotEmpty()) {
                intent.putExtra(PaymentActivity.PARAMS, params)
            }
            // Started for a result with request code 2.
            startActivityForResult(intent, 2)
        }
        button.setTag(R.id.data, data)
        webView.settings.apply {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptCanOpenWindowsAutomatically = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        // The custom client is what reveals the loader-hidden views after a page loads and keeps
        // link taps inside this WebView.
        webView.webViewClient = WebViewClient()
        webView.clearHistory()

        // The card id becomes params[0] in doInBackground.
        task = AsyncLoadData().apply { execute(data.id) }
    }


    inner class AsyncLoadData : AsyncTask<String, Void, ResponseData<Any>>() {
        override fun doInBackground(vararg params: String): ResponseData<Any>? {
            // Returns null when the fragment has lost its context, so no request is made after
            // detaching.
            return context?.let { CardsRepository(it).requestOrderCardDetailInfo(params[0]) }
        }

        override fun onPreExecute() {
            super.onPreExecute()
            // Runs on the main thread before doInBackground, so the views stay hidden until the
            // page has loaded.
            loader?.show(true)
            button.visibility = View.GONE
            webView.visibility = View.GONE
        }

        // The result is null when the fragment lost its context while loading
        override fun onPostExecute(o: ResponseData<Any>?) {
            super.onPostExecute(o)
            if (o != null) {
                if (o.status == NetworkStatus.SUCCESS) {
                    // With a null MIME type the WebView treats the response text as HTML; a null
                    // base URL gives relative links no base.
                    webView.loadDataWithBaseURL(null, o.data.toString(), null, "UTF-8", null)
                } else if (o.status == NetworkStatus.ERROR) {
                    if (isAdded) {
                        // requireActivity throws when the fragment is detached, so errors are
                        // shown only while it is added.
                        ErrorHandler(requireActivity(), o).Handle()
                    }
                }
            }
            task = null
        }

        /**
         * Called instead of onPostExecute when the task is cancelled; no page will load, so the
         * views are restored here directly.
         */
        override fun onCancelled() {
            super.onCancelled()
            loader?.show(false)
            button.visibility = View.VISIBLE
            webView.visibility = View.VISIBLE
            task = null
        }
    }

    inner class WebViewClient : android.webkit.WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Runs after every load, including HTML loaded by shouldOverrideUrlLoading.
            loader?.show(false)
            button.visibility = View.VISIBLE
            webView.visibility = View.VISIBLE
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // The URL string itself is loaded as HTML content instead of being opened; returning
            // true stops the WebView from navigating to it.
            view.loadData(url, "text/html", "UTF-8")
            return true
        }
    }
}
