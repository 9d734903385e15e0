/*
 * Builds the popup banner fragment for one banner item by passing the stored item to
 * SinglePopupBannerFragment's companion factory whenever a fragment is requested.
 */
package com.veldevo.online.main.home.banner.popup.factory;

import androidx.fragment.app.Fragment;

import com.veldevo.online.main.home.banner.popup.model.ItemPopupBanner;
import com.veldevo.online.main.home.banner.popup.view.fragment.SinglePopupBannerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SinglePopupBannerFactory implements PopupBannerFactory {
    private final ItemPopupBanner item;

    public SinglePopupBannerFactory(ItemPopupBanner item) {
        // Null is rejected here, so createBanner always has an item to pass.
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
    }

    @Override
    public Fragment createBanner() {
        return SinglePopupBannerFragment.Companion.newInstance(this.item);
    }
}
