/*
 * Base for AccountDetailInformationActivity that has Hilt fill its members once the activity gets
 * a Context. The constructor registers a context-available listener that calls inject(), and the
 * injected flag turns later calls into no-ops, so injection runs at most once per instance. The
 * cast in inject() means only AccountDetailInformationActivity may extend this class, and the
 * component from generatedComponent() must implement the matching injector interface.
 */
package com.veldevo.online.legacy.view.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veldevo.online.core_ui.view.BaseNetworkActivity;
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel;

public abstract class Hilt_AccountDetailInformationActivity<VM extends BaseNetworkViewModel> extends BaseNetworkActivity<VM> {
  /**
   * Set before the injector call, so a repeated listener dispatch or a direct inject() call does
   * nothing.
   */
  private boolean injected = false;

  public Hilt_AccountDetailInformationActivity(int layoutId, Class<VM> viewModelClass) {
    super(layoutId,viewModelClass);
    _initHiltInternal();
  }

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
      ((AccountDetailInformationActivity_GeneratedInjector) this.generatedComponent()).injectAccountDetailInformationActivity((AccountDetailInformationActivity) this);
    }
  }
}
