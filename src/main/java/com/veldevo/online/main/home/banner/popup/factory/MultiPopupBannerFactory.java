/*
 * Builds the popup banner fragment for a list of banner items by handing the stored list to
 * MultiPopupBannerFragment's companion factory whenever a fragment is requested.
 */
package com.veldevo.online.main.home.banner.popup.factory;

import androidx.fragment.app.Fragment;

import com.veldevo.online.main.home.banner.popup.model.ItemPopupBanner;
import com.veldevo.online.main.home.banner.popup.view.fragment.MultiPopupBannerFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MultiPopupBannerFactory implements PopupBannerFactory {
    private final ArrayList<ItemPopupBanner> items;

    public MultiPopupBannerFactory(ArrayList<ItemPopupBanner> items) {
        // A null list is rejected at construction, so createBanner never passes null on.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public Fragment createBanner() {
        return MultiPopupBannerFragment.Companion.newInstance(this.items);
    }
}
