/*
 * Shows a ProfileFragment under a collapsing toolbar titled with the settings string and enables
 * the up button when an action bar exists. Any exception raised while the toolbar and fragment are
 * being set up is caught and reported to Crashlytics, so the activity stays open even if that
 * setup stops partway. Each resume reports the screen name to Firebase Analytics.
 */
package com.veldevo.online.legacy.view.ui.activities

import android.os.Bundle

import com.veldevo.online.R
import com.veldevo.online.core.BaseActivity
import com.veldevo.online.main.settings.view.ProfileFragment
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

class SettingsActivity : BaseActivity(R.layout.activity_settings) {
	var collapsingToolbar: CollapsingToolbarLayout? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		try {
			setSupportActionBar(findViewById(R.id.toolbar))
			if (supportActionBar != null) {
				supportActionBar!!.setDisplayHomeAsUpEnabled(true)
			}

			// Nullable, so if no collapsing toolbar is found the title assignment is skipped
			// instead of throwing.
			collapsingToolbar = findViewById(R.id.collapsing_toolbar)
			collapsingToolbar?.title = getString(R.string.settings)

			val fragmentTransaction = supportFragmentManager.beginTransaction()
			val fragment = ProfileFragment()
			fragmentTransaction.replace(R.id.container, fragment)
			fragmentTransaction.commit()
		} catch (e: Exception) {
			// Recorded as a non-fatal exception; the activity keeps running with whatever was set
			// up before the failure.
			FirebaseCrashlytics.getInstance().recordException(e)
		}
	}

	override fun onResume() {
		super.onResume()
		val mFireBaseAnalytics = FirebaseAnalytics.getInstance(this)
		// Logged on every resume, so returning to settings is counted again.
		mFireBaseAnalytics.setCurrentScreen(this, "Настройки", null)
	}

	companion object {
		private val TAG = SettingsActivity::class.java.name
	}
}
