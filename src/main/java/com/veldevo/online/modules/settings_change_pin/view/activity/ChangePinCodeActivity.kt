/*
 * Hosts the PIN-change screen. It sets up the toolbar with a home button, a title and a style,
 * then shows ChangeOldPinCodeFragment in the container.
 */
package com.veldevo.online.modules.settings_change_pin.view.activity

import android.os.Bundle
import com.veldevo.online.R
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.modules.settings_change_pin.view.fragment.ChangeOldPinCodeFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePinCodeActivity : Hilt_ChangePinCodeActivity(R.layout.activity_change_pin_code) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binds R.id.toolbar before the setters below configure it.
        toolbarUtil.init(R.id.toolbar)
        toolbarUtil.setDisplayHomeEnable(true)
        toolbarUtil.setTitle(getString(R.string.security_title_change_pin))
        toolbarUtil.setTitleTextAppearance(R.style.CustomLightToolBarStyle)

        // Adds the fragment only on a fresh start, because after recreation the fragment manager
        // restores the existing one and a second add would stack a duplicate.
        if (savedInstanceState == null)
            transaction(R.id.container, ChangeOldPinCodeFragment())
    }
}
