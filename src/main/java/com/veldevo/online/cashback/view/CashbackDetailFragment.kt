/*
 * Shows a merchant's cashback details. The fragment reads a merchant id and an optional title from
 * its arguments, asks the view model to load that merchant, and fills the screen from LiveData.
 * The observers hide the content while loading, start any intent the view model emits, and fill
 * the header, tags and attributes. Attributes of type DESCRIPTION go to the description texts; all
 * others go to the items factory, which calls back here for work-day and location clicks.
 * initViews must run before initObservers, because the observers write to the lateinit views.
 */
package com.veldevo.online.cashback.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.veldevo.online.cashback.R
import com.veldevo.online.cashback.dialog.CashBackDialog
import com.veldevo.online.cashback.model.CashbackDetailItem
import com.veldevo.online.cashback.utils.CashbackDetailItemsFactory
import com.veldevo.online.cashback.vm.CashbackDetailViewModel
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core_ui.view.BaseNetworkFragment
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

class CashbackDetailFragment :
    BaseNetworkFragment<CashbackDetailViewModel>(
        R.layout.fragment_cashback_detail,
        CashbackDetailViewModel::class.java,
    ),
    CashbackDetailItemsFactory.OnItemClickListener {
    private lateinit var linearLayoutMain: LinearLayout
    private lateinit var collapsingToolbarLayout: CollapsingToolbarLayout
    private lateinit var imageView: ImageView
    private lateinit var linearLayout: LinearLayout
    private lateinit var titleTextView: TextView
    private lateinit var flexboxLayout: FlexboxLayout
    private lateinit var percentageTextView: TextView
    private lateinit var descriptionTextView: TextView
    private lateinit var bodyTextView: TextView
    /**
     * Label passed to the map intent; it starts empty, takes the argument title in onViewCreated,
     * and takes the merchant title on each merchantData emission.
     */
    private var title = ""

    /**
     * Null when there are no arguments or no id under the key; in that case onViewCreated requests
     * no load.
     */
    private val merchantId by lazy {
        arguments?.getString(MERCHANT_ID)
    }

    /**
     * Lazy, so linearLayout is read only when the first attribute arrives, after initViews has
     * assigned it; reading it earlier would throw on the uninitialized lateinit.
     */
    private val factory by lazy { CashbackDetailItemsFactory(linearLayout, this) }

    private fun initObservers() {
        viewModel.loadingState.observe(
            viewLifecycleOwner,
        ) { isLoading ->
            linearLayoutMain.visibility = if (isLoading) View.GONE else View.VISIBLE
        }

        viewModel.intentLiveData.observe(
            viewLifecycleOwner,
        ) { intent ->
            startActivity(intent)
        }

        viewModel.merchantData.observe(
            viewLifecycleOwner,
        ) { data ->
            imageView.loadImage(
                data.img,
                R.drawable.android_banner,
            )
            titleTextView.text = data.title
            title = data.title
            descriptionTextView.text
            percentageTextView.text = data.percentage

            // The toolbar is set up inside the data observer, so its title shows the loaded
            // merchant's title.
            val util = toolbarUtil
            util.init(R.id.toolbar)
            util.setDisplayHomeEnable(true)
            util.setTitle(data.title)

            data.tags?.forEach {
                // Inflated with attachToRoot false, so the flexbox's layout params are applied;
                // addView then attaches each tag as its own view.
                val tvMore = LayoutInflater.from(
                    flexboxLayout.context,
                ).inflate(R.layout.item_cashback_detail_tag_new, flexboxLayout, false) as TextView

                tvMore.text = it
                flexboxLayout.addView(tvMore)
            }

            data.attributes.forEach {
                if (it.type == DESCRIPTION) {
                    descriptionTextView.text = it.name
                    // Only the first body entry's description is shown; a null or empty body
                    // leaves bodyTextView as it was.
                    if (!it.child?.body.isNullOrEmpty()) {
                        bodyTextView.text = it.child?.body?.firstOrNull()?.description
                    }
                } else {
                    factory.initData(it)
                }
            }
        }
    }

    private fun initViews() =
        with(requireView()) {
            linearLayoutMain = findViewById(R.id.linearLayoutMain)
            collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar)
            linearLayout = findViewById(R.id.linear_layout)
            imageView = findViewById(R.id.image_view)
            titleTextView = findViewById(R.id.title_text_view)
            flexboxLayout = findViewById(R.id.flexbox_layout)
            percentageTextView = findViewById(R.id.percentage_text_view)
            descriptionTextView = findViewById(R.id.description_text_view)
            bodyTextView = findViewById(R.id.body_text_view)
        }

    override fun onItemDialogWorkDayClick(child: CashbackDetailItem.Child) {
        val dialog = CashBackDialog(child)
        dialog.showDialog(layoutInflater)
    }

    override fun onItemLocationClick(data: CashbackDetailItem) {
        // With no activity the elvis return exits before any request; the map intent comes back
        // through intentLiveData, where the observer starts it.
        viewModel.getMapIntent(data, activity?.packageManager ?: return, title)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        loader.init()
        // The load runs only when an id was passed.
        merchantId?.let {
            viewModel.getMerchantById(it)
        }
        // An argument title, when present, replaces the current title value.
        arguments?.let { bundle ->
            bundle.getString(CashbackActivityNew.TITLE)?.let {
                title = it
            }
        }
        // Hides the soft keyboard for this view's window, if one is shown.
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {
        private const val MERCHANT_ID = "merchant_id"
        private const val DESCRIPTION = "DESCRIPTION"

        /**
         * When title is null, the TITLE key holds null, so getString returns null and title keeps
         * its current value.
         */
        fun newInstance(
            merchantId: String,
            title: String? = null,
        ) = CashbackDetailFragment().apply {
            arguments =
                bundleOf(
                    MERCHANT_ID to merchantId,
                    CashbackActivityNew.TITLE to title,
                )
        }
    }
}
