/*
 * Reads the title extra once and drives both the toolbar title and the hosted fragment from the
 * same flag, so the two always match.
 */
package com.veldevo.online.auth.authentication.view.activity

import android.os.Bundle
import com.veldevo.online.auth.R
import com.veldevo.online.auth.authentication.view.fragment.OfferFragment
import com.veldevo.online.auth.authentication.view.fragment.PrivacyPolicyFragment
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseActivity

/**
 * Shows the offer ("title" = "offer") or the privacy policy (any other title) in a web view.
 */
class PrivacyAndOfferActivity : BaseActivity(R.layout.activity_privacy_and_offer) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives null, which fails the comparison and selects the privacy policy.
        val isOffer = intent.getStringExtra("title") == "offer"

        toolbarUtil.init(R.id.toolbar)
        toolbarUtil.setDisplayHomeEnable(true)
        toolbarUtil.setTitle(
            if (isOffer) R.string.authentication_other_offer_conditions
            else R.string.authentication_action_policy_privacy_link
        )

        // After recreation the fragment manager restores the earlier fragment, so adding another
        // only on first creation avoids a duplicate.
        if (savedInstanceState == null)
            transaction(R.id.container, if (isOffer) OfferFragment() else PrivacyPolicyFragment())
    }
}
