/*
 * Shows several popup banners as swipeable pages with a worm-style dot indicator. The list is put
 * into the arguments bundle by newInstance and read lazily the first time it is used. onInitViews
 * gives the pager an adapter over that list and links the indicator to the pager.
 */
package com.veldevo.online.main.home.banner.popup.view.fragment

import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.veldevo.online.core_ui.extention.parseViewById
import com.veldevo.online.core_ui.view.BaseFragment
import com.veldevo.online.main.R
import com.veldevo.online.main.home.banner.popup.adapter.MultiPopupBannerAdapter
import com.veldevo.online.main.home.banner.popup.model.ItemPopupBanner
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class MultiPopupBannerFragment : BaseFragment(R.layout.fragment_multi_popup_banner) {

    private val viewPager: ViewPager2 by parseViewById(R.id.viewPager2)
    private val wormDotsIndicator: WormDotsIndicator by parseViewById(R.id.worm_dots_indicator)
    private val itemsBanner: ArrayList<ItemPopupBanner>? by lazy {
        arguments?.let { it.getSerializable(ITEMS_BANNER) as ArrayList<ItemPopupBanner> }
    }

    override fun onInitViews() {
        // Without arguments the adapter is null and the pager stays empty.
        viewPager.adapter = itemsBanner?.let { MultiPopupBannerAdapter(it, this) }
        wormDotsIndicator.setViewPager2(viewPager)
    }

    companion object {

        private const val ITEMS_BANNER = "items_banner"

        /**
         * The list goes into the bundle as a Serializable, so every item must be serializable.
         */
        fun newInstance(item: ArrayList<ItemPopupBanner>) = MultiPopupBannerFragment().apply {
            arguments = bundleOf(ITEMS_BANNER to item)
        }
    }
}
