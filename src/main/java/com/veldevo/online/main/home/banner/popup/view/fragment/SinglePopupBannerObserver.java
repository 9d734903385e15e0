/*
 * One LiveData observer class serves three SinglePopupBannerFragment streams, which one being set
 * by an integer selector fixed at construction.
 */
package com.veldevo.online.main.home.banner.popup.view.fragment;

import androidx.lifecycle.Observer;

import com.veldevo.online.main.home.banner.popup.model.ActionModel;

import kotlin.Pair;

public final class SinglePopupBannerObserver implements Observer {
    public final int selector;
    public final SinglePopupBannerFragment fragment;

    public SinglePopupBannerObserver(SinglePopupBannerFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SinglePopupBannerFragment fragment = this.fragment;
        // Selector 0 routes a Pair to category navigation, 1 routes a Pair to service navigation,
        // and any other value treats the emitted value as an ActionModel; a value of the wrong
        // type throws ClassCastException.
        switch (this.selector) {
            case 0:
                SinglePopupBannerFragment.navigateToCategory2(fragment, (Pair) obj);
                return;
            case 1:
                SinglePopupBannerFragment.navigateToService2(fragment, (Pair) obj);
                return;
            default:
                SinglePopupBannerFragment.handleAction(fragment, (ActionModel) obj);
                return;
        }
    }
}
