/*
 * Opens the AR screen. After setting up the toolbar, it checks ARCore availability and retries
 * while the answer is still pending. It then shows ARLoadFilesFragment, or a dialog that closes
 * the activity. A help menu item opens an info dialog, and confirming it tells the view model that
 * the dialog was shown.
 */
package com.veldevo.online.modules.ar_calendar.view

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.veldevo.online.R
import com.veldevo.online.core.BaseActivityWithVM
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.modules.ar_calendar.vm.ARLoadFilesViewModel
import com.google.ar.core.ArCoreApk

class ARActivity :
	BaseActivityWithVM<ARLoadFilesViewModel>(R.layout.activity_ar, ARLoadFilesViewModel::class.java) {

	// check is support AR technology
	private fun checkARTechnology() {
		val arCoreApk = ArCoreApk.getInstance()
		// A transient result means ARCore has not yet decided whether the device is supported.
		val availability = arCoreApk.checkAvailability(this)
		// a still-checking availability state is queried again 200 ms later
		if (availability.isTransient) {
			// The isFinishing check ends the retry chain once the activity is closing.
			window.decorView.postDelayed({ if (!isFinishing) checkARTechnology() }, 200)
			return
		}
		// AR needs both device support and the installed ARCore package; if either is missing, the
		// user sees the dialog that finishes the activity.
		if (availability.isSupported && checkIsArPlayServicesInstalled()) {
			// a transient availability state is left as is
			if (!availability.isTransient) transaction(R.id.container, ARLoadFilesFragment())
		} else notSupportedArDialog()
	}

	/**
	 * Asks PackageManager for the package info; a NameNotFoundException means the package is not
	 * installed.
	 */
	private fun checkIsArPlayServicesInstalled(): Boolean {
		val packageName = "com.google.ar.core"
		return try {
			packageManager.getPackageInfo(packageName, 0)
			true
		} catch (e: PackageManager.NameNotFoundException) {
			false
		}
	}

	private fun initView() {
		toolbarUtil.init(R.id.toolbar)
		toolbarUtil.setTitle(getString(R.string.ar_title))
		toolbarUtil.setDisplayHomeEnable(true)
	}

	/**
	 * The dialog's only button calls finish, so the user cannot stay on an AR screen that cannot
	 * work.
	 */
	private fun notSupportedArDialog() {
		val icon = ContextCompat.getDrawable(this, R.drawable.ic_negative_smile)
		val notSupportedArMessage = getString(R.string.settings_message_not_support_ar)
		val okAction = getString(com.veldevo.online.common.R.string.base_action_ok)

		BaseFragmentWithoutVM.infoDialog(this,
			InfoDialogModel(
				drawable = icon,
				message = notSupportedArMessage,
				buttonText = okAction,
				action = { finish() }
			)
		)
	}

	fun infoArDialog() {
		val icon = ContextCompat.getDrawable(this, R.drawable.ic_dialog_info)
		val notSupportedArMessage = getString(R.string.ar_message_description)
		val okAction = getString(R.string.ar_action_understand)
		BaseFragmentWithoutVM.infoDialog(this,
			InfoDialogModel(
				drawable = icon,
				message = notSupportedArMessage,
				buttonText = okAction,
				action = { viewModel.setARDialogShowed() },
			)
		)
	}

	override fun onCreate(savedInstanceState : Bundle?) {
		super.onCreate(savedInstanceState)
		initView()
		checkARTechnology()
	}

	override fun onCreateOptionsMenu(menu : Menu) : Boolean {
		menuInflater.inflate(R.menu.ar_help, menu)
		return super.onCreateOptionsMenu(menu)
	}

	override fun onOptionsItemSelected(item : MenuItem) : Boolean {
		// After opening the help dialog, it still passes the item on to the superclass.
		if (item.itemId == R.id.ar_help) infoArDialog()
		return super.onOptionsItemSelected(item)
	}
}
