/*
 * Clears the indicator's child views, then rebuilds them through initView for the given length.
 */
package com.veldevo.online.auth.authentication.view.fragment

import com.veldevo.online.ui_component.auth.customview.PinIndicatorView

suspend fun observeSingleInitView(pinIndicatorView: PinIndicatorView,lenght:Int) {
    pinIndicatorView.removeAllViews()
    pinIndicatorView.initView(lenght,true)
}
