/*
 * Injects MainActivity's dependencies through its generated injector the first time the activity
 * gets a Context. The constructor registers a listener whose callback calls inject(), and the
 * injected flag turns every later call into a no-op.
 */
package com.veldevo.online.main.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veldevo.online.core_ui.view.BaseNetworkActivity;
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel;

/**
 * Base that MainActivity extends; injection runs once a Context is available, before the
 * activity's own onCreate reads any injected field.
 */
public abstract class Hilt_MainActivity<VM extends BaseNetworkViewModel> extends BaseNetworkActivity<VM> {
  /**
   * Guards against a second injection: the root base registers the same listener.
   */
  private boolean injected = false;

  public Hilt_MainActivity(int layoutId, Class<VM> classVM) {
    super(layoutId, classVM);
    _initHiltInternal();
  }

  /**
   * Called from the constructor so the listener is registered before the activity's Context
   * becomes available and the callback can fire.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
    }
  }
}
