/*
 * Adds Hilt injection on top of BaseDialog.BaseVM and passes the layout id and view-model class to
 * that base unchanged. Attaching builds a context wrapper once and injects the concrete
 * ConfirmSmsCodeDialog through the lazily created component manager. After that, getContext and
 * the layout inflater hand out that wrapper. View models are built by Hilt's fragment factory,
 * which gets the owner's saved state and arguments through HiltCreationExtras.
 */
package com.veldevo.online.core_ui.dialog.confirm_sms_code

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veldevo.online.core_ui.dialog.base.BaseDialog
import com.veldevo.online.core_ui.view.HiltCreationExtras
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions

/**
 * Hilt root for ConfirmSmsCodeDialog: owns the fragment component, injects on attach and hands
 * the dialog's view model the Hilt factory. Written in Kotlin because the dialog calls this
 * constructor with named arguments.
 */
abstract class Hilt_ConfirmSmsCodeDialog<VM : ViewModel>(
    @LayoutRes layoutId: Int,
    vmClass: Class<VM>
) : BaseDialog.BaseVM<VM>(layoutId, vmClass), GeneratedComponentManagerHolder {

    /**
     * Null until the first attach; once set it is kept, and both the reattach check and getContext
     * read it.
     */
    private var componentContext: ContextWrapper? = null

    private var disableGetContextFix = false

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val componentManagerLock = Any()

    private var injected = false

    @CallSuper
    @MainThread
    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Holds only on the first attach, or when the activity is the one wrapped earlier.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        // The other onAttach overload runs the same two steps; their own guards leave the second
        // pass without effect.
        initializeComponentContext()
        inject()
    }

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        HiltCreationExtras.enable(this)
        initializeComponentContext()
        inject()
    }

    /**
     * Runs at most once; reads super.getContext() so this class's getContext is not re-entered.
     */
    private fun initializeComponentContext() {
        if (componentContext == null) {
            // Runs after super.onAttach, so super.getContext() is the host context rather than
            // null.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Not attached yet: report no context unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The clone keeps the inflater's settings but carries the wrapper, so views inflated here
        // resolve to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Double-checked locking: the manager is created once, on first use.
     */
    final override fun componentManager(): FragmentComponentManager {
        // Fast path without the lock once the manager exists; inside the lock the field is read
        // again, so two racing callers still create only one.
        componentManager?.let { return it }
        synchronized(componentManagerLock) {
            return componentManager ?: createComponentManager().also { componentManager = it }
        }
    }

    protected open fun createComponentManager(): FragmentComponentManager = FragmentComponentManager(this)

    final override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * The injected flag makes repeated onAttach calls inject only once.
     */
    open fun inject() {
        if (!injected) {
            // The flag is set before the call, so a nested inject during injection returns at
            // once.
            injected = true
            (generatedComponent() as ConfirmSmsCodeDialog_GeneratedInjector)
                .injectConfirmSmsCodeDialog(this as ConfirmSmsCodeDialog)
        }
    }

    // View models listed in the component come from Hilt; others fall back to the default factory.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltCreationExtras.factory(this, arguments,
            DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory))
}
