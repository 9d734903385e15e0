/*
 * Hosts ReIdentificationFragment in fragment_container and uses @AndroidEntryPoint so that Hilt
 * can inject into this activity and its fragments.
 */
package com.veldevo.online.main.home.menu.reidentification.view

import android.os.Bundle
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseActivity
import com.veldevo.online.main.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReIdentificationActivity : Hilt_ReIdentificationActivity(R.layout.activity_reidentification) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh start, because after recreation the restored
        // fragment is already in place.
        if (savedInstanceState == null)
            transaction(R.id.fragment_container, ReIdentificationFragment())
    }
}
