/*
 * Base activity that gives its subclasses lazily built UI helpers, fragment replacement, Back
 * handling over the fragment back stack and a host for fragment menus. A saved-state view model
 * and the public `bundle` are restored in `onCreate` and written again in `onSaveInstanceState`.
 * Both use the same `"_state"` key, so values put in `bundle` survive recreation. Menu calls go
 * through `menuHostHelper`, and `invalidateMenu` rebuilds the options panel through
 * `onCreatePanelMenu`.
 */
package com.veldevo.online.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.core.view.MenuHost
import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.veldevo.online.core.deviceRepository.DeviceMetrics
import com.veldevo.online.core.dialog.EWalletDialogs
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.loader.LottieLoader
import com.veldevo.online.core_ui.toolbar.MaterialToolbar
import com.veldevo.online.core_ui.toolbar.ToolbarUtil
import com.veldevo.online.core_ui.vm.SaveAndRestoreInstanceStateViewModel
import com.veldevo.online.postman.Postman

abstract class BaseActivity(@LayoutRes layoutRes: Int) : Hilt_BaseActivity(layoutRes), MenuHost {

    /**
     * Receives the saved instance state in `onCreate` and writes into the outgoing state in
     * `onSaveInstanceState`.
     */
    val saveAndRestoreInstanceStateViewModel by viewModels<SaveAndRestoreInstanceStateViewModel>()

    val metrics: DeviceMetrics by lazy { DeviceMetrics.Base(this) }

    /**
     * Lazy because the activity has no window at construction time; the helper is built on first
     * access.
     */
    val toolbarUtil: ToolbarUtil by lazy {
        ToolbarUtil(window.decorView.rootView, this, metrics)
    }

    val lottieLoader: LottieLoader by lazy {
        LottieLoader(window.decorView.rootView as ViewGroup)
    }

    val loading by lazy {
        LottieLoader(window.decorView.rootView)
    }

    val loader by lazy {
        LottieLoader(window.decorView.rootView)
    }

    val materialToolbar by lazy {
        MaterialToolbar(window.decorView.rootView, this)
    }

    /**
     * Merged from the `"_state"` entry in `onCreate` and saved back under that key, so anything a
     * subclass stores here outlives recreation.
     */
    val bundle = Bundle()

    var isRestored = false

    /**
     * Replaces whatever fragment is in `frame`. With `backStack` the transaction is recorded under
     * `tag`, so Back can undo it; `commit()` applies it asynchronously.
     */
    fun transaction(
        frame: Int,
        fragment: Fragment,
        backStack: Boolean = false,
        tag: String? = null
    ) {

        supportFragmentManager.beginTransaction().apply {
            replace(frame, fragment, tag)
            if (backStack)
                addToBackStack(tag)
        }.commit()
    }

    private var lastTimeStampOfBackground: String? = null

    fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }


    override fun onBackPressed() {
        // Pops only when more than one entry exists. With 2 entries Back goes to 1; with 1 or 0 it
        // is handed to the default handling.
        if (supportFragmentManager.backStackEntryCount > 1)
            supportFragmentManager.popBackStack()
        else
            super.onBackPressed()
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view model restore; on a fresh start `savedInstanceState` is null and
        // both steps are skipped.
        savedInstanceState?.let {
            bundle.putAll(savedInstanceState.getBundle("_state"))
        }
        savedInstanceState?.let {
            saveAndRestoreInstanceStateViewModel.onRestoreInstanceState(
                savedInstanceState
            )
        }

        // Set on every creation, so each subclass is locked to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up button acts exactly like Back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        // Items of the menus the fragments add (MenuHost) go to those fragments.
        return menuHostHelper.onMenuItemSelected(item)
    }

    // MenuHost for the fragments' menus (the activity library in use does not do it itself).
    private val menuHostHelper = MenuHostHelper { invalidateOptionsMenu() }

    /**
     * Only the options panel gets the fragments' menu items; other panels keep the default
     * behaviour. Returning true shows the panel.
     */
    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean {
        if (featureId != Window.FEATURE_OPTIONS_PANEL) return super.onCreatePanelMenu(featureId, menu)
        super.onCreatePanelMenu(featureId, menu)
        menuHostHelper.onCreateMenu(menu, menuInflater)
        return true
    }

    /**
     * All provider registrations go to `menuHostHelper`; adding or removing one calls
     * `invalidateOptionsMenu`, which reruns `onCreatePanelMenu`.
     */
    override fun addMenuProvider(provider: MenuProvider) = menuHostHelper.addMenuProvider(provider)

    override fun addMenuProvider(provider: MenuProvider, owner: LifecycleOwner) =
        menuHostHelper.addMenuProvider(provider, owner)

    override fun addMenuProvider(provider: MenuProvider, owner: LifecycleOwner, state: Lifecycle.State) =
        menuHostHelper.addMenuProvider(provider, owner, state)

    override fun removeMenuProvider(provider: MenuProvider) = menuHostHelper.removeMenuProvider(provider)

    override fun invalidateMenu() = invalidateOptionsMenu()

    /**
     * Written after `super` under the same `"_state"` key that `onCreate` reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveAndRestoreInstanceStateViewModel.onSaveInstanceState(outState)
        outState.putBundle("_state", bundle)
    }

    companion object {
        const val MODEL = "MODEL"
        const val DATA = "DATA"

        // Passes every non-null result of the SMS receiver to [call].
        @SuppressLint("CheckResult")
        fun smsReceiverListener(fa: FragmentActivity, call: (String) -> Unit) {
            Postman(fa.supportFragmentManager)
                .apply {
                    getJustVerificationCode(true)
                    // The receiver is started immediately with a code size of 5; results that
                    // arrive as null are dropped.
                    verificationCodeSize(5)
                }
                .message()
                .observe(fa) { sms ->
                    sms?.let { call(it) }
                }

        }

        /**
         * Builds a new `EWalletDialogs` for `context` on each call and passes `withListener`
         * through.
         */
        fun infoDialog(context: Context, infoModel: InfoDialogModel, withListener: Boolean = false) {
            EWalletDialogs(context).baseInformationDialog(infoModel, withListener)
        }
    }
}
