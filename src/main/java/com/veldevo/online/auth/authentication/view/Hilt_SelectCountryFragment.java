/*
 * Ties this bottom sheet to Hilt's fragment component. The component manager is created lazily and
 * thread-safely, and both onAttach overloads build one context wrapper and then inject. getContext
 * and the layout inflater hand out that wrapper, so lookups made through them reach the fragment
 * component. The view model factory prefers Hilt-provided view models.
 */
package com.veldevo.online.auth.authentication.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import com.veldevo.online.core_ui.view.HiltCreationExtras;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt root for SelectCountryFragment: owns the fragment component, injects on attach, wraps the
 * context so views inflated here can reach the fragment component, and hands view models the Hilt
 * factory.
 */
public abstract class Hilt_SelectCountryFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once on first attach and returned by getContext from then on, so every caller sees the
   * same wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, beside the wrapper; it decides whether getContext may answer before the fragment is
   * attached.
   */
  private boolean disableGetContextFix;

  /**
   * Marked volatile so the double-checked read in componentManager sees a fully built manager from
   * any thread.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * A private lock object, so code outside this class cannot contend on the same monitor.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SelectCountryFragment() {
    super();
  }

  /**
   * In androidx, onAttach(Context) calls this overload when the host is an activity, so both
   * methods run. The null check on componentContext and the injected flag keep the work to a
   * single pass.
   */
  @Override
  @CallSuper
  @MainThread
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds only on the first attach, or when the activity is the one wrapped earlier.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    HiltCreationExtras.enable(this);
    initializeComponentContext();
    inject();
  }

  /**
   * Runs at most once; reads super.getContext() so this class's getContext is not re-entered.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Not attached yet: report no context unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Once the fragment is attached, the wrapper is returned in place of the host's context.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through a clone bound to the wrapper lets views inflated by this fragment find its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Double-checked locking: the manager is created once, on first use.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Kept separate from componentManager so a subclass can supply its own manager, while the
   * locking stays in the final method.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * The injected flag makes repeated onAttach calls inject only once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((SelectCountryFragment_GeneratedInjector) this.generatedComponent()).injectSelectCountryFragment((SelectCountryFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models listed in the component come from Hilt; others fall back to the default factory.
    return HiltCreationExtras.factory(this, getArguments(),
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()));
  }
}
