/*
 * The constructor enables HiltCreationExtras and registers a context listener that calls inject().
 * generatedComponent() builds the activity component lazily through componentManager(), and
 * getDefaultViewModelProviderFactory wraps the default factory in the Hilt one together with the
 * intent extras. Subclasses can override createComponentManager to supply another manager.
 */
package com.veldevo.online.modules.service.notification.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import com.veldevo.online.core_ui.view.HiltCreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt root for PushActivity: owns the activity component, injects once a Context is available
 * (before onCreate) and hands view models the Hilt factory. Subclass bases override inject().
 */
public abstract class Hilt_PushActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first read in componentManager() sees a fully built manager
   * published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against a second injection when inject() is reached more than once.
   */
  private boolean injected = false;

  public Hilt_PushActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    HiltCreationExtras.enable(this);
    // Registered in the constructor so it is in place before the activity receives its context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Called at most once, under the lock in componentManager(), and the manager it returns serves
   * every later generatedComponent() call.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Double-checked locking: the manager is created once, on first use.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so the context listener and any later direct call inject
      // only once.
      injected = true;
      ((PushActivity_GeneratedInjector) this.generatedComponent()).injectPushActivity((PushActivity) this);
    }
  }

  /**
   * A null intent is passed on as null extras rather than causing a failure.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models listed in the component come from Hilt; others fall back to the default factory.
    return HiltCreationExtras.factory(this, getIntent() != null ? getIntent().getExtras() : null,
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()));
  }
}
