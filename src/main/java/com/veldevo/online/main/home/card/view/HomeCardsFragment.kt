/*
 * Shows the account cards in a ViewPager2 with a worm dots indicator, using a shimmer placeholder
 * adapter until the view model publishes accounts. onViewCreated finds the views, sets up the
 * pager, and then subscribes to the view model's toast messages, account list and single error
 * results, all tied to the view lifecycle. Each accounts emission builds a new card adapter and
 * rebinds the indicator to it.
 */
package com.veldevo.online.main.home.card.view

import com.veldevo.online.core_ui.dialog.showToast
import com.veldevo.online.core_ui.dialog.showError
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.veldevo.online.common.AccountsData
import com.veldevo.online.main.R
import com.veldevo.online.main.home.card.adapter.CardViewPager2Transformer
import com.veldevo.online.main.home.card.adapter.CardViewPagerAdapter
import com.veldevo.online.main.home.card.adapter.CardsShimmerAdapter
import com.veldevo.online.main.home.card.vm.HomeCardsViewModel
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class HomeCardsFragment : Hilt_HomeCardsFragment(R.layout.fragment_home_cards) {

    private lateinit var viewPager2: ViewPager2
    private lateinit var wormDotsIndicator: WormDotsIndicator
    /**
     * Scoped to the activity, so other fragments of the same activity share this view model, and
     * it outlives this fragment's view.
     */
    private val cardsViewModel by activityViewModels<HomeCardsViewModel>()

    private fun initListener() = with(viewPager2) {
        setPageTransformer(CardViewPager2Transformer(requireContext()))
        // Turning off clipping lets the neighbouring pages drawn by the transformer show outside
        // the pager's bounds, and the offscreen limit keeps up to three pages on each side laid
        // out.
        clipChildren = false
        offscreenPageLimit = 3
        adapter = CardsShimmerAdapter(this@HomeCardsFragment)
        // The indicator is bound here to the shimmer adapter, so dots show while loading.
        wormDotsIndicator.setViewPager2(this)
    }

    private fun initObservers(savedInstanceState: Bundle?) = with(cardsViewModel) {
        observeToastMessage(viewLifecycleOwner) { message ->
            toast.showToast(message)
        }

        accounts.observe(viewLifecycleOwner) {
            initializeAccounts(it)
        }

        singleErrorResult.observe(viewLifecycleOwner) { error ->
            errorDialog.showError(error, navigation)
        }
    }

    private fun initViews() = with(requireView()) {
        viewPager2 = findViewById(R.id.view_pager)
        wormDotsIndicator = findViewById(R.id.worm_dots_indicator)
    }

    /**
     * A fresh adapter replaces the shimmer one, and the indicator is bound again so its dots
     * follow the new adapter's page count.
     */
    fun initializeAccounts(accounts: ArrayList<AccountsData>) {
        val cardAdapter = CardViewPagerAdapter(this).apply { submitList(accounts) }

        viewPager2.adapter = cardAdapter
        wormDotsIndicator.setViewPager2(viewPager2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lateinit views must be assigned before initListener touches them and before any
        // observer can deliver accounts.
        initViews()
        initListener()
        initObservers(savedInstanceState)
    }

    companion object {
        fun newInstance() = HomeCardsFragment()
    }
}
