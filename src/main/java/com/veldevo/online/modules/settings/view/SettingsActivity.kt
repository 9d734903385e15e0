/*
 * Hosts the settings screen, adding a SettingsFragment to the layout's container only on first
 * creation, because a recreated activity gets the fragment restored.
 */
package com.veldevo.online.modules.settings.view

import android.os.Bundle
import com.veldevo.online.R
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseActivity

class SettingsActivity : BaseActivity(R.layout.activity_settings_new) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            transaction(R.id.activity_container, SettingsFragment())
        }
    }
}
