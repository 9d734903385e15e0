/*
 * Hosts the referral screens in one fragment container under a toolbar with a home button, whose
 * title follows the shared view model.
 */
package com.veldevo.online.modules.referral.view

import android.os.Bundle
import androidx.activity.viewModels
import com.veldevo.online.R
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.modules.referral.vm.SharedReferralViewModel

class ReferralActivity : BaseActivity(R.layout.activity_referal) {

    private val viewModel: SharedReferralViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbarUtil.init(R.id.toolbar)
        toolbarUtil.setDisplayHomeEnable(true)

        // The fragments publish titles through this activity-scoped view model, so the toolbar
        // changes whenever a fragment sets one.
        viewModel.toolbarTitle.observe(this) { title -> toolbarUtil.setTitle(title) }

        // On recreation the fragment manager restores the existing fragment, so adding again would
        // stack a duplicate list.
        if (savedInstanceState == null) {
            transaction(R.id.fragmentContainerView, ReferralFragment())
        }
    }
}
