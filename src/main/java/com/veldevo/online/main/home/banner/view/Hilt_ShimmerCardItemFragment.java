/*
 * Supplies the Hilt base for ShimmerCardItemFragment. On attach it wraps the host context, lazily
 * creates a FragmentComponentManager, and injects the fragment once through that manager's
 * component. getContext and the layout inflater hand out the wrapped context. Attach has to come
 * before inject, because the wrapper needs a host context to wrap.
 */
package com.veldevo.online.main.home.banner.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.veldevo.online.core_ui.view.HiltCreationExtras;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ShimmerCardItemFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Assigned once under componentManagerLock; volatile lets the unlocked first check in
   * componentManager() see a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject() to a single run even though both onAttach overloads call it.
   */
  private boolean injected = false;

  public Hilt_ShimmerCardItemFragment() {
  }

  public Hilt_ShimmerCardItemFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Builds the wrapper only on the first call; later calls keep it even if the host changes, which
   * is why onAttach(Activity) checks the activity.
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
    // Example: before the first attach, super.getContext() is null and the flag is still false, so
    // null is returned; once the wrapper exists with the fix disabled, the wrapper is returned
    // even when the host context is gone.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models come from DefaultViewModelFactories for this fragment.
    return HiltCreationExtras.factory(this, getArguments(),
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()));
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    // super.onAttach runs first so that super.getContext() is set before the wrapper is built from
    // it.
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A fragment reattached to a different activity would otherwise keep the old wrapper, so the
    // check fails at once instead.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    HiltCreationExtras.enable(this);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapper makes views inflated for this fragment resolve the same component
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // Set before injecting so that a re-entrant call cannot inject twice; the cast below means
      // any subclass other than ShimmerCardItemFragment fails here.
      injected = true;
      ((ShimmerCardItemFragment_GeneratedInjector) generatedComponent()).injectShimmerCardItemFragment((ShimmerCardItemFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
