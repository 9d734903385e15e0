/*
 * Hilt component hook that injects dependencies into a SinglePopupBannerFragment.
 */
package com.veldevo.online.main.home.banner.popup.view.fragment;

public interface SinglePopupBannerFragment_GeneratedInjector {
    void injectSinglePopupBannerFragment(SinglePopupBannerFragment singlePopupBannerFragment);
}
