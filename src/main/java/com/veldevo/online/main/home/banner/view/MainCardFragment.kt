/*
 * Shows the home-screen carousel of offer cards. It first fills a ViewPager2 with a single shimmer
 * placeholder. It then observes the card list of a view model shared at activity scope, swapping
 * in a new adapter on each update and hiding the pager when the list is null or empty. It
 * registers these observers before asking the view model to fetch, and shows any error the view
 * model reports in a dialog.
 */
package com.veldevo.online.main.home.banner.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.veldevo.online.core_ui.dialog.showError
import com.veldevo.online.main.R
import com.veldevo.online.main.home.banner.adapter.CardItemAdapter
import com.veldevo.online.main.home.banner.model.ShimmerOfferCardsModel
import com.veldevo.online.main.home.banner.utils.SliderTransformer
import com.veldevo.online.main.home.banner.vm.MainCardViewModel

internal class MainCardFragment :
    Hilt_MainCardFragment(com.veldevo.online.main.R.layout.fragment_main_card) {

    /**
     * Scoped to the host activity, so every fragment in that activity shares one instance and its
     * loaded cards.
     */
    private val viewModel by activityViewModels<MainCardViewModel>()
    private var viewPager2: ViewPager2? = null

    private fun initView() {
        viewPager2 = requireView().findViewById<ViewPager2>(R.id.viewPager2).apply {
            // Keeps up to three pages on each side laid out, so neighbouring cards exist while the
            // page transformer moves them.
            offscreenPageLimit = 3
            setPageTransformer(SliderTransformer(3))
            // Shimmer placeholder until the cards are loaded
            adapter = CardItemAdapter(arrayListOf(ShimmerOfferCardsModel.INSTANCE), this@MainCardFragment)
            viewModel.cards.observe(viewLifecycleOwner) {
                visibility = if (!it.isNullOrEmpty()) View.VISIBLE else View.GONE
                // A null list sets the adapter to null, which also drops the shimmer placeholder.
                adapter = it?.let { list -> CardItemAdapter(list, this@MainCardFragment) }
            }
            viewModel.fetchCards()
        }

        viewModel.singleErrorResult.observe(viewLifecycleOwner) {
            // The `!!` throws if a null error is posted.
            errorDialog.showError(it!!, navigation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
