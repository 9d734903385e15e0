/*
 * Hosts the security screens, placing a SecurityContainerFragment in the container view on first
 * creation.
 */
package com.veldevo.online.security.view

import android.os.Bundle

import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseActivity
import com.veldevo.online.security.R

class SecurityActivityNew : BaseActivity(R.layout.activity_security_new) {

    companion object {
        const val DATA_PHONE_CHANGE_NUMBER = "DATA_PHONE_CHANGE_NUMBER"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragment, so adding another
        // would stack a duplicate.
        if (savedInstanceState != null) return

        transaction(R.id.container, SecurityContainerFragment())
    }

}
