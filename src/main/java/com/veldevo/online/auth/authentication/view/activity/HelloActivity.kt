/*
 * Starts the app by registering the launcher shortcuts and asking the view model for the
 * forced-version check. The check's result either sends the user to the update window and closes
 * this activity, or shows the start fragment. Later, goToAuthenticationActivity replaces the task
 * with authentication and carries over this intent's extras, including a shortcut action.
 */
package com.veldevo.online.auth.authentication.view.activity

import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Build
import android.os.Bundle
import com.veldevo.online.auth.R
import com.veldevo.online.auth.authentication.utils.ShortcutInfo
import com.veldevo.online.auth.authentication.view.fragment.StartFragmentFragment
import com.veldevo.online.auth.authentication.vm.HelloActivityViewModel
import com.veldevo.online.common_api.auth.model.MainActivityIntentModel
import com.veldevo.online.core_ui.extention.transaction
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.startActivity

/**
 * Launcher: checks the app version, shows the splash and then leaves for authentication.
 */
class HelloActivity :
    Hilt_HelloActivity<HelloActivityViewModel>(R.layout.activity_hello, HelloActivityViewModel::class.java) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A shortcut or widget action travels through login to the main screen as its intent model.
        intent.getStringExtra(ShortcutInfo.ONCLICK_ACTION)?.let { action ->
            if (!intent.hasExtra(MAIN_ACTIVITY_INTENT_MODEL))
                intent.putExtra(MAIN_ACTIVITY_INTENT_MODEL, MainActivityIntentModel(action = action))
        }
        // The launcher shortcuts (pay and send, QR pay, templates) come back here with their action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1)
            getSystemService(ShortcutManager::class.java)?.dynamicShortcuts = ShortcutInfo(this).list
        viewModel.notAccessUsingApp.observe(this) {
            if (it.status) {
                // A blocked version stops here, on the update window that cannot be skipped.
                navigation.startActivity(
                    Windows.UpdateRecommendationActivity,
                    Intent().putExtra(CODE, it.statusCode).putExtra(VERSION, it.version)
                )
                finish()
            } else if (supportFragmentManager.findFragmentById(R.id.container) == null) {
                transaction(R.id.container, StartFragmentFragment())
            }
        }
        // Called after the observer is registered, so the result of this check reaches the branch
        // above.
        viewModel.checkForcedVersion()
    }

    fun goToAuthenticationActivity() {
        val extras = intent?.extras
        startActivity(Intent(this, AuthenticationActivity::class.java).apply {
            // Clearing the task means back from authentication cannot return to this splash
            // screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Copying the extras forward lets the intent model from a shortcut survive into
            // authentication.
            extras?.let { putExtras(it) }
        })
        finish()
    }

    private companion object {
        /**
         * Extra keys under which the update window receives the status code and the version.
         */
        const val CODE = "CODE"
        const val VERSION = "VERSION"
    }
}
