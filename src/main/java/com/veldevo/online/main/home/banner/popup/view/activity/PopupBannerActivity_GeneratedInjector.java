/*
 * Hilt component hook that injects dependencies into a PopupBannerActivity.
 */
package com.veldevo.online.main.home.banner.popup.view.activity;

public interface PopupBannerActivity_GeneratedInjector {
    void injectPopupBannerActivity(PopupBannerActivity popupBannerActivity);
}
