/*
 * Lets callers get a banner fragment without knowing whether it is single or multi.
 */
package com.veldevo.online.main.home.banner.popup.factory;

import androidx.fragment.app.Fragment;

public interface PopupBannerFactory {
    Fragment createBanner();
}
