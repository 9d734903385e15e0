/*
 * Shows or hides the repeat PIN indicator. Hiding uses GONE, so the view also gives up its layout
 * space.
 */
package com.veldevo.online.auth.authentication.view.fragment

import android.view.View

internal fun BasePinIndicatorFragment.setPinIndicatorRepeatVisibility(visible: Boolean) {
    pinIndicatorViewRepeat?.visibility = if (visible) View.VISIBLE else View.GONE
}
