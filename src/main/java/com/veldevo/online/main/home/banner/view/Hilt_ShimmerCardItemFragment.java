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

import com.bumptech.glide.e_2;

import components.RetryObserver;

import dagger.hilt.android.internal.managers.k_2;
import dagger.hilt.android.internal.managers.l_2;

import flags.LazyKt;

import viewmodels.ViewModelFactories;

public abstract class Hilt_ShimmerCardItemFragment extends Fragment implements RetryObserver {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile k_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ShimmerCardItemFragment() {
  }

  public Hilt_ShimmerCardItemFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Double-checked locking: the volatile field lets callers skip the lock once it is set. The
   * second null check inside the lock stops two threads from each creating a manager.
   */
  public final k_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public k_2 createComponentManager() {
    return new k_2(this);
  }

  /**
   * This runs at most once per instance. It reads super.getContext() so this class's own
   * getContext override is not re-entered.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new l_2(super.getContext(), this);
      disableGetContextFix = LazyKt.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Not attached yet: report no context unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models come from ViewModelFactories for this fragment.
    return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The condition holds only on the first attach, or when the activity matches the one wrapped
    // earlier.
    e_2.e(
        wrappedActivity == null || k_2.b(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new l_2(inflater, this));
  }

  /**
   * The injected flag makes repeated onAttach calls inject only once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ShimmerCardItemFragment_GeneratedInjector) generatedComponent()).injectShimmerCardItemFragment((ShimmerCardItemFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
