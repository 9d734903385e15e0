/*
 * Renders the home screen's cashback strip from HomeCashbackModel data supplied by an
 * activity-scoped view model. On view creation it binds views, shows three shimmer placeholder
 * rows, and subscribes to the cashback stream and error events with the view lifecycle owner. Each
 * loaded model sets the container's visibility and rebuilds the row list, replacing the
 * placeholders with one inflated card per item. Card taps and the show-more link both open the
 * cashback activity; card taps also pass the item's id and name as extras.
 */
package com.veldevo.online.main.home.cashback.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.veldevo.online.common.extention.toSentence
import com.veldevo.online.core.imageLoadRepository.ImageLoader
import com.veldevo.online.core_ui.dialog.show
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.startActivity
import com.veldevo.online.main.R
import com.veldevo.online.main.home.cashback.model.HomeCashbackModel
import com.veldevo.online.main.home.cashback.vm.HomeCashBackFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates

@AndroidEntryPoint
class HomeCashBackFragment :
    Hilt_HomeCashBackFragment(R.layout.fragment_cashback_pager) {

    /**
     * Delegates.notNull throws IllegalStateException if read before initXmlViews assigns it.
     */
    private var frameLayout: FrameLayout by Delegates.notNull()

    private var linearLayout: LinearLayout by Delegates.notNull()
    private var textViewName: TextView by Delegates.notNull()
    private var textViewShowMore: TextView by Delegates.notNull()

    /**
     * Scoped to the host activity, so this instance outlives the fragment's view and is shared
     * with other fragments of that activity.
     */
    private val viewModel: HomeCashBackFragmentViewModel by activityViewModels()

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Views must be bound first, because the listener and observer setup read the notNull view
     * fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initListener()
        initObserver()
    }

    private fun initViews() {
        initXmlViews()
        initNames()
        showShimmer()
    }

    private fun initXmlViews() {
        frameLayout = requireView().findViewById(R.id.frameLayout)
        linearLayout = requireView().findViewById(R.id.linearLayout)
        textViewName = requireView().findViewById(R.id.textViewName)
        textViewShowMore = requireView().findViewById(R.id.textViewShowMore)
    }

    private fun initNames() {
        textViewName.text = getString(R.string.cashback_title)
    }

    private fun initObserver() {
        viewModel.observeHomeCashBack(
            viewLifecycleOwner, ::onCashbackLoaded
        )

        viewModel.singleErrorResult.observe(viewLifecycleOwner) {
            errorDialog.show(
                it,
                navigation
            )
        }
    }

    private fun initListener() {
        textViewShowMore.setOnClickListener(::onShowMoreClick)
    }

    fun initiallize(data: HomeCashbackModel) {
        // A null title skips toSentence, and the let then falls back to the cashback_title string
        // resource.
        data.title?.toSentence().let { title ->
            textViewName.text = title ?: getString(R.string.cashback_title)
        }

        // isNullOrEmpty covers both a null and an empty list; in that case the frame is hidden and
        // the shimmer rows stay inside it, unseen.
        data.arrayList.let { couponList ->
            if (couponList.isNullOrEmpty()) {
                frameLayout.visibility = View.GONE
            } else {
                // Clears the shimmer placeholders or the rows from an earlier emission, so each
                // load does not append duplicates.
                linearLayout.removeAllViews()
                couponList.forEach { item ->
                    val view =
                        layoutInflater.inflate(
                            R.layout.fragment_cashback_item,
                            linearLayout,
                            false
                        )

                    view.findViewById<TextView>(R.id.textViewName).text = item.name
                    view.findViewById<TextView>(R.id.textViewValue).text = item.percentage
                    view.findViewById<TextView>(R.id.textViewDate).text = item.exp_date

                    view.findViewById<CardView>(R.id.cardView).tag = item
                    view.findViewById<CardView>(R.id.cardView)
                        .setOnClickListener {
                            onCashbackItemClick(item, it)
                        }

                    val imageView = view.findViewById<ImageView>(R.id.imageView)
                    // The image is loaded only when img is non-null and the fallback drawable
                    // resolves; otherwise the ImageView keeps its layout default.
                    item.img?.let { img ->
                        val errorDrawable = ContextCompat.getDrawable(
                            requireContext(), com.veldevo.online.common.R.drawable.android_slider
                        )
                        errorDrawable?.let {
                            imageLoader.cashBack(
                                img,
                                imageView,
                                errorDrawable
                            )
                        }
                    }

                    linearLayout.addView(view)
                }
            }
        }
    }

    // Placeholder rows shown until the cashback list is loaded
    private fun showShimmer() {
        linearLayout.removeAllViews()
        // The range 0..2 is inclusive, so three placeholder rows are added.
        for (i in 0..2) {
            val view = layoutInflater.inflate(
                R.layout.fragment_cashback_shimmer_item,
                linearLayout,
                false
            )
            linearLayout.addView(view)
        }
    }

    private fun onCashbackLoaded(model: HomeCashbackModel) {
        // Hidden for a null or empty list, which matches the GONE branch inside initiallize.
        frameLayout.visibility =
            if (!model.arrayList.isNullOrEmpty()) View.VISIBLE else View.GONE

        initiallize(model)
    }

    private fun onCashbackItemClick(item: HomeCashbackModel.CashbackItem, view: View) {
        Intent().apply {
            // The id is always put, even when null. TITLE is added only for a non-empty name, so
            // the receiving screen has to handle a missing title.
            putExtra("CASHBACK_ID", item.id)

            if (item.name.isNullOrEmpty().not())
                putExtra("TITLE", item.name)
        }.also {
            navigation.startActivity(
                Windows.CashbackActivity,
                it
            )
        }
    }

    private fun onShowMoreClick(view: View) {
        // Logs the event first, then opens the same cashback screen without any extras.
        viewModel.logEvent("open_cash_back")
        navigation.startActivity(Windows.CashbackActivity)
    }
}
