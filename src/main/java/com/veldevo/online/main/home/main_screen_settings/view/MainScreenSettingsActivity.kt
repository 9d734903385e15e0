/*
 * Activity shell that places a new MainMenuSettingsFragment into its container on creation; the
 * fragment owns the settings logic and finishes this activity.
 */
package com.veldevo.online.main.home.main_screen_settings.view

import android.os.Bundle
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.view.BaseActivity
import com.veldevo.online.main.R

class MainScreenSettingsActivity :
    BaseActivity(R.layout.activity_main_screen_settings) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transaction(R.id.container, MainMenuSettingsFragment())
    }
}
