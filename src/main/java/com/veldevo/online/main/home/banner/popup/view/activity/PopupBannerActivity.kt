/*
 * Shows popup banners, which come from the launching intent as either a single banner id or a
 * serialized banner list. The activity passes that input to the view model, listens for the
 * resulting data and places the fragment for its type into the container. Errors from the view
 * model open an error dialog. Observers and the request are set up only on first creation, not
 * when the activity is recreated with saved state.
 */
package com.veldevo.online.main.home.banner.popup.view.activity

import android.os.Bundle
import com.veldevo.online.core_ui.dialog.showError
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseActivity
import com.veldevo.online.main.R
import com.veldevo.online.main.home.banner.popup.factory.MultiPopupBannerFactory
import com.veldevo.online.main.home.banner.popup.factory.PopupBannerFactory
import com.veldevo.online.main.home.banner.popup.factory.SinglePopupBannerFactory
import com.veldevo.online.main.home.banner.popup.model.BannerPopupType
import com.veldevo.online.main.home.banner.popup.model.ItemPopupBanner
import com.veldevo.online.main.home.banner.popup.vm.PopupBannerViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PopupBannerActivity : Hilt_PopupBannerActivity<PopupBannerViewModel>(
    R.layout.activity_popup_banner, PopupBannerViewModel::class.java
) {

    private val bannerId: String? by lazy {
        intent.getStringExtra(ACTION_URL)
    }
    /**
     * The safe cast yields null when the extra is missing or isn't an ArrayList, and then no
     * banner list is requested.
     */
    private val banners: ArrayList<ItemPopupBanner>? by lazy {
        intent.getSerializableExtra(BANNERS) as? ArrayList<ItemPopupBanner>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            initObservers()
        }
    }

    private fun initObservers() {
        viewModel.errorResult.observe(this) { error -> errorDialog.showError(error, navigation) }
        viewModel.observePopupBannerData(this) { data ->
            val popupBanner = createBannerByType(data.item, data.type)
            transaction(
                R.id.fragment_container_banner,
                popupBanner.createBanner()
            )
        }
        // The id takes priority and the list is used only when no id extra exists; with neither
        // extra, nothing is requested.
        if (bannerId == null) {
            banners?.let { viewModel.banners(it) }
        } else {
            bannerId?.let { viewModel.bannerById(it) }
        }
    }

    /**
     * SINGLE builds from only the first item, so the list must hold at least one banner; MULTI
     * receives the whole list.
     */
    private fun createBannerByType(
        items: ArrayList<ItemPopupBanner>,
        type: BannerPopupType
    ): PopupBannerFactory {
        return when (type) {
            BannerPopupType.SINGLE -> SinglePopupBannerFactory(items.first())
            BannerPopupType.MULTI -> MultiPopupBannerFactory(items)
        }
    }

    companion object {

        private const val BANNERS = "BANNERS"
        /**
         * The id is read under this key even though it holds a banner id, so launchers must put it
         * under the same name.
         */
        private const val ACTION_URL = "ACTION_URL"
    }
}
