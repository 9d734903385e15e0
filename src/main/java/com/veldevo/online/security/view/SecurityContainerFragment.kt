/*
 * On first creation, sets up the shared base toolbar with the security title and an up button,
 * then places SecuritySettingsMenuFragment into fragment_container.
 */
package com.veldevo.online.security.view

import android.os.Bundle
import android.view.View
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseFragment
import com.veldevo.online.security.R

internal class SecurityContainerFragment :
    BaseFragment(R.layout.fragment_security_container) {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the fragment manager restores the child itself, so returning here
        // avoids adding a second menu.
        if (savedInstanceState != null) return

        toolbarUtil.apply {
            this.init(com.veldevo.online.core_ui.R.id.base_toolbar)
            this.setTitle(getString(R.string.security_title))
            this.setDisplayHomeEnable(true)
        }

        transaction(R.id.fragment_container, SecuritySettingsMenuFragment())
    }

}
