/*
 * Hosts a ChangePinFragment inside the container under a toolbar with a fixed Russian title and an
 * up button. Pressing up finishes the activity, and each resume reports the screen name to
 * Firebase Analytics.
 */
package com.veldevo.online.legacy.view.ui.activities

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.veldevo.online.R
import com.veldevo.online.legacy.view.ui.fragments.settings.ChangePinFragment
import com.google.firebase.analytics.FirebaseAnalytics

class ChangePinActivity : AppCompatActivity() {
	lateinit var collapsingToolbar: Toolbar

	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_change_pin)
		setSupportActionBar(findViewById(R.id.toolbar))
		supportActionBar!!.setDisplayHomeAsUpEnabled(true)
		if (supportActionBar != null) {
			supportActionBar!!.title = "Изменить PIN-код"
		}

		// Replacing the container on every onCreate puts a fresh ChangePinFragment in place,
		// including when the activity is recreated.
		val fragmentTransaction = supportFragmentManager.beginTransaction()
		val fragment = ChangePinFragment()
		fragmentTransaction.replace(R.id.container, fragment)
		fragmentTransaction.commit()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// The up arrow closes the screen, and the call still goes on to the superclass, whose
		// result is returned.
		if (item.itemId == android.R.id.home) {
			finish()
		}
		return super.onOptionsItemSelected(item)
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so coming back to this screen logs it again.
		val mFireBaseAnalytics = FirebaseAnalytics.getInstance(this)
		mFireBaseAnalytics.setCurrentScreen(this, "Смена пин-кода", null)
	}

	companion object {
		private val TAG = ChangePinActivity::class.java.name
	}
}
