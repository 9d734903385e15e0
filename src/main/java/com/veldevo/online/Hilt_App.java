/*
 * Creates the application-wide Dagger component lazily, through a supplier that runs when the
 * component manager first asks for it, and returns that component through
 * GeneratedComponentManagerHolder. onCreate injects App's fields before the platform onCreate
 * runs, and the injected flag limits that to a single pass.
 */
package com.veldevo.online;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base that App extends. It holds the application (singleton) component, built on first use from
 * DaggerApp_HiltComponents_SingletonC, and injects App's fields in onCreate before App's own
 * onCreate body runs.
 */
public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards against a second injection if onCreate is reached more than once.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injected first, so App.onCreate can read its @Inject fields after calling super.onCreate().
    hiltInternalInject();
    super.onCreate();
  }

  /**
   * The cast works only because the singleton component implements App_GeneratedInjector and this
   * object is an App.
   */
  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp((App) this);
    }
  }
}
