/*
 * Provides a base fragment for screens. Subclasses get injected toast, navigation, dialog,
 * error-dialog and device-metrics services. Once the view exists, it runs the subclass init hooks
 * and registers the fragment as a menu provider. Toolbar and loader helpers are built lazily from
 * the current view and cleared in onDestroyView, so each new view gets fresh helpers.
 */
package com.veldevo.online.core_ui.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.annotation.LayoutRes
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import com.veldevo.online.core.deviceRepository.DeviceMetrics
import com.veldevo.online.core_ui.dialog.EWalletDialogs
import com.veldevo.online.core_ui.dialog.ErrorDialog
import com.veldevo.online.core_ui.dialog.Toast
import com.veldevo.online.core_ui.loader.LinearLoader
import com.veldevo.online.core_ui.loader.LottieLoader
import com.veldevo.online.core_ui.navigation.Navigation
import com.veldevo.online.core_ui.toolbar.ToolbarUtil
import com.veldevo.online.core_ui.utils.OnSMSReceiveListener
import com.veldevo.online.postman.Postman
import javax.inject.Inject

/**
 * Base fragment
 */
abstract class BaseFragment : Hilt_BaseFragment, MenuProvider {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    @Inject
    lateinit var toast: Toast

    @Inject
    lateinit var navigation: Navigation

    @Inject
    lateinit var dialogs: EWalletDialogs

    @Inject
    lateinit var errorDialog: ErrorDialog

    @Inject
    lateinit var metrics: DeviceMetrics

    /**
     * These hooks do nothing by default. onViewCreated calls them in the order views, listeners,
     * observers.
     */
    open fun onInitViews() = Unit
    open fun onInitListeners() = Unit
    open fun onInitObservers() = Unit

    /**
     * Each cache stays null until first use and is reset to null when the view is destroyed.
     */
    private var viewToolbarUtil: ToolbarUtil? = null
    private var viewLoader: LottieLoader? = null
    private var viewLinearLoader: LinearLoader? = null

    /**
     * Built from requireView() on first access and kept until onDestroyView, so first access must
     * come after onCreateView and before the view is destroyed, or it throws.
     */
    val toolbarUtil: ToolbarUtil get() = viewToolbarUtil ?: ToolbarUtil(
        requireView(),
        requireActivity() as AppCompatActivity,
        metrics
    ).also { viewToolbarUtil = it }

    /**
     * This uses the same lazy caching as toolbarUtil, so requireView() throws if there is no view
     * yet.
     */
    val loader: LottieLoader get() = viewLoader ?: LottieLoader(requireView()).also { viewLoader = it }

    val linearLoader: LinearLoader get() = viewLinearLoader ?: LinearLoader(requireView()).also { viewLinearLoader = it }

    /**
     * Clearing the caches stops them from holding the destroyed view. The next view then builds
     * new helpers.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewToolbarUtil = null
        viewLoader = null
        viewLinearLoader = null
    }

    /**
     * Views are set up before listeners and observers, so those can use the initialised views. The
     * menu is registered last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitViews()
        onInitListeners()
        onInitObservers()
        setupMenu()
    }

    /**
     * By default the fragment adds no menu items.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {

    }

    /**
     * Returning false leaves the item unhandled, so other handlers still receive it.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return false
    }

    /**
     * The cast throws if there is no activity or it is not a MenuHost. Tied to the view lifecycle,
     * the menu items show only while the view is at least RESUMED.
     */
    fun setupMenu() {
        (activity as MenuHost).addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    @SuppressLint("CheckResult")
    fun startSMSListener(listener: OnSMSReceiveListener) {
        // When the fragment is not attached, nothing is registered.
        if (activity != null) {
            // The listener is set up to deliver only a verification code of size 5 from the given
            // sender.
            val message = Postman(childFragmentManager)
                .senderNumber("Sample.Bank")
                .getJustVerificationCode(true)
                .verificationCodeSize(5)
                .message()

            // Codes are observed for the view's lifetime, and null or empty codes are ignored.
            message.observe(viewLifecycleOwner) { verificationCode ->
                if (!verificationCode.isNullOrEmpty()) {
                    listener.onSMSReceive(verificationCode)
                }
            }
        }
    }
}
