/*
 * Shows deposit HTML in a WebView, with a button that opens the payment screen. onAttach reads the
 * arguments and starts the fetch. onCreateView inflates the layout and posts the WebView setup,
 * which then subscribes to the view model's LiveData. The fetched HTML is loaded as a string, and
 * the loading flag and the WebView page events all feed one progress flag that swaps the loader
 * for the button and the WebView. A shared activity view model receives the toolbar title and a
 * swipe-refresh switch.
 */
package com.veldevo.online.legacy.mvvm.module.contribution.view.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.veldevo.online.core_ui.extention.showLoader
import com.veldevo.online.R
import com.veldevo.online.common.enums.ServiceTypes
import com.veldevo.online.core_ui.loader.LottieLoader
import com.veldevo.online.legacy.mvvm.module.contribution.vm.DepositActivityShareForFragmentsViewModel
import com.veldevo.online.legacy.mvvm.module.contribution.vm.DepositWebviewViewModel
import com.veldevo.online.legacy.mvvm.module.contribution.vm.vmpf.DepositViewModelFactory
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.util.helpers.ErrorHandler
import com.veldevo.online.legacy.view.ui.activities.PaymentActivity
import com.google.android.material.button.MaterialButton

/**
 * newInstance puts id, serviceID and title in the arguments, which onAttach reads back. serviceID
 * is lateinit, so a fragment not built through newInstance fails in onClick.
 */
class DepositWebviewFragment : Fragment(), View.OnClickListener {
    /**
     * When this is null, onAttach skips the fetch and the WebView stays empty.
     */
    private var id: String? = null
    private var title = ""
    private val depositActivityShareForFragmentsViewModel: DepositActivityShareForFragmentsViewModel by activityViewModels()
    private lateinit var viewModel: DepositWebviewViewModel
    private lateinit var webView: WebView
    private lateinit var button: MaterialButton
    private lateinit var serviceID: String
    /**
     * Stays null until onCreateView creates it, and updateVisibility skips the loader while it is
     * null.
     */
    private var loader: LottieLoader? = null

    private fun initialization() {
        // Turns off swipe-to-refresh in the host activity while this page is shown.
        depositActivityShareForFragmentsViewModel.setSwipeRefreshLiveData(false)

        // This runs from the posted configureWebView after onCreateView has returned, so
        // viewLifecycleOwner exists. If the fetch started in onAttach has already finished,
        // LiveData delivers its latest value on subscribe.
        viewModel.depositHtmlData.observe(viewLifecycleOwner, Observer(this::handleDepositResponse))
        // isLoading is only copied into progressVisibility, which the WebViewClient callbacks also
        // write, so the last writer wins.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer { viewModel.setProgressVisibility(it) })
        viewModel.progressVisibility.observe(viewLifecycleOwner, Observer(::updateVisibility))
    }

    private fun updateVisibility(visibility: Boolean) {
        loader?.let { visibility showLoader it }
        // true hides the button and the page, and false shows them again; for example,
        // onPageStarted sets true and onPageFinished sets false.
        button.visibility = (if (visibility) View.GONE else View.VISIBLE)
        webView.visibility = (if (visibility) View.GONE else View.VISIBLE)
    }

    /**
     * Statuses other than SUCCESS and ERROR fall into the empty branch and change nothing here.
     */
    private fun handleDepositResponse(it: ResponseData<Any>) {
        when (it.status) {
            NetworkStatus.SUCCESS -> {
                // The cast throws if the success payload is not a String.
                val htmlData = it.data as String
                // Posted, so the load runs on the WebView's message queue after any work already
                // queued there.
                webView.post {
                    loadHtmlIntoWebView(htmlData)
                }
            }
            NetworkStatus.ERROR -> {
                ErrorHandler(requireActivity(), it).Handle()
            }
            else -> {}
        }
    }
    private fun loadHtmlIntoWebView(htmlData: String) {
        // With a null base URL the page gets about:blank as its base, so relative URLs in the HTML
        // have no server to resolve against.
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null)
    }
    private fun configureWebView() {
        // The custom client turns page start and page finish into progress updates.
        webView.webViewClient = MyWebViewClient()
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // Настройка режима масштабирования
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true

        // Другие настройки
        webView.settings.defaultTextEncodingName = "utf-8"
        webView.webChromeClient = WebChromeClient()

        // Observers attach only after the client and settings are set, so HTML never reaches an
        // unconfigured WebView.
        initialization()
    }

    override fun onAttach(context: Context) {

        super.onAttach(context)
        // Scoped to this fragment, not the activity, so each instance has its own fetch and
        // LiveData.
        viewModel = ViewModelProvider(
            this,
            DepositViewModelFactory(requireActivity().application)
        ).get(DepositWebviewViewModel::class.java)
        // The !! calls throw if SERVICE_ID or TITLE is missing from a non-null bundle.
        arguments?.let {
            id = it.getString(ID)
            serviceID = it.getString(SERVICE_ID)!!
            title = it.getString(TITLE)!!
        }

        // The fetch starts before any view exists, and its result waits in LiveData until
        // initialization observes it.
        id?.let { viewModel.getDepositHtmlData(it) }

    }


    companion object {
        @JvmStatic
        fun newInstance(id: String, serviceID: String, title: String): DepositWebviewFragment {
            val depositWebviewFragment = DepositWebviewFragment()
            // Kept in arguments, so a fragment recreated by the system gets them back.
            depositWebviewFragment.arguments = Bundle().apply {
                putString(ID, id)
                putString(SERVICE_ID, serviceID)
                putString(TITLE, title)
            }
            return depositWebviewFragment
        }

        private const val ID = "ID"
        private const val SERVICE_ID = "SERVICE_ID"
        private const val TITLE = "TITLE"
    }

    override fun onClick(view: View) {
        // Opens the payment screen for the same service, marked as a deposit.
        val intent = Intent(requireActivity(), PaymentActivity::class.java)
        intent.putExtra(PaymentActivity.SERVICE_ID, serviceID)
        intent.putExtra(PaymentActivity.SERVICE_TYPE, ServiceTypes.DEPOSIT)
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_deposit_webview, container, false)
        loader = LottieLoader(view)
        // Set up here, before any visibility change can reach it.
        loader!!.init()
        webView = view.findViewById<WebView>(R.id.webView)
        // Posted so that the setup and the LiveData observers run after onCreateView returns.
        webView.post {
            configureWebView()
        }
        button = view.findViewById<MaterialButton>(R.id.button)
        button.setOnClickListener(this)
        return view
    }

    /**
     * Inner, so it can reach the fragment's view model.
     */
    inner class MyWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            viewModel.setProgressVisibility(false)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            viewModel.setProgressVisibility(true)
        }

        // Keeps the WebView on the loaded HTML; no navigation is followed
        override fun shouldOverrideUrlLoading(view: WebView?, request: String?): Boolean {
            return true
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the toolbar shows this fragment's title again when it returns to
        // the foreground.
        depositActivityShareForFragmentsViewModel.setCollapsingToolbarLiveData(title)
    }
}
