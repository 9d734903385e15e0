/*
 * Base activity that the screens extend, with injected helpers. It locks portrait orientation and
 * keeps a Bundle of state across recreation under the STATE key, alongside a view model that also
 * saves and restores. It lazily builds a toolbar helper and a loader over the window's root view.
 * As a MenuHost, it lets menu providers from the activity and its fragments fill the options menu
 * and receive item clicks. Back press and the home button pop the fragment back stack until one
 * entry remains.
 */
package com.veldevo.online.core_ui.view

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.Window
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.core.view.MenuHost
import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.veldevo.online.core.deviceRepository.DeviceMetrics
import com.veldevo.online.core_ui.dialog.EWalletDialogs
import com.veldevo.online.core_ui.dialog.ErrorDialog
import com.veldevo.online.core_ui.dialog.Toast
import com.veldevo.online.core_ui.loader.LottieLoader
import com.veldevo.online.core_ui.navigation.Navigation
import com.veldevo.online.core_ui.toolbar.ToolbarUtil
import com.veldevo.online.core_ui.vm.SaveAndRestoreInstanceStateViewModel
import javax.inject.Inject

abstract class BaseActivity(
    @LayoutRes layoutRes: Int
) : Hilt_BaseActivity(layoutRes), MenuHost {

    /**
     * Subclasses put values here to have them survive recreation: onSaveInstanceState stores this
     * bundle under STATE, and onCreate copies it back.
     */
    val bundle: Bundle = Bundle()

    @Inject lateinit var toast: Toast
    @Inject lateinit var metrics: DeviceMetrics
    @Inject lateinit var navigation: Navigation
    @Inject lateinit var errorDialog: ErrorDialog
    @Inject lateinit var dialogs: EWalletDialogs

    private val saveAndRestoreInstanceStateViewModel: SaveAndRestoreInstanceStateViewModel
            by viewModels()

    /**
     * This is created on first access, which must come after injection in super.onCreate has set
     * metrics. Passing the root view lets init find the toolbar anywhere in the window.
     */
    val toolbarUtil by lazy {
        ToolbarUtil(
            window.decorView.rootView,
            this,
            metrics
        )
    }

    val loader by lazy {
        LottieLoader(
            window.decorView.rootView
        )
    }

    override fun onBackPressed() {
        // With two entries, back pops to one; with one or none, the default handling runs, so the
        // last fragment is never popped on its own.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on recreation: it copies the entries saved under STATE back into bundle,
        // then hands the whole saved state to the view model.
        savedInstanceState.apply {
            this?.let { bundle.putAll(it.getBundle(STATE)) }
        }
        savedInstanceState?.let {
            saveAndRestoreInstanceStateViewModel.onRestoreInstanceState(it)
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    // MenuHost: the options menu is built from the providers added by this activity and its
    // fragments (the activity library in use does not do it itself).
    private val menuHostHelper = MenuHostHelper { invalidateOptionsMenu() }

    override fun addMenuProvider(provider: MenuProvider) = menuHostHelper.addMenuProvider(provider)

    override fun addMenuProvider(provider: MenuProvider, owner: LifecycleOwner) =
        menuHostHelper.addMenuProvider(provider, owner)

    override fun addMenuProvider(provider: MenuProvider, owner: LifecycleOwner, state: Lifecycle.State) =
        menuHostHelper.addMenuProvider(provider, owner, state)

    override fun removeMenuProvider(provider: MenuProvider) = menuHostHelper.removeMenuProvider(provider)

    override fun invalidateMenu() = invalidateOptionsMenu()

    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean {
        if (featureId != Window.FEATURE_OPTIONS_PANEL) return super.onCreatePanelMenu(featureId, menu)
        // Super runs first, then every added provider inflates its items. Returning true shows the
        // menu even if super returned false.
        super.onCreatePanelMenu(featureId, menu)
        menuHostHelper.onCreateMenu(menu, menuInflater)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow behaves exactly like the back button.
                onBackPressed()
                true
            }
            else -> {
                // Items of the menus the fragments add (MenuHost) go to those fragments.
                menuHostHelper.onMenuItemSelected(item)
            }
        }
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is the same STATE key that onCreate reads back.
        outState.putBundle(STATE, bundle)
        saveAndRestoreInstanceStateViewModel.onSaveInstanceState(outState)
    }

    companion object {
        const val MAIN_ACTIVITY_INTENT_MODEL= "MAIN_ACTIVITY_INTENT_MODEL"
        const val STATE = "_state"
    }
}
