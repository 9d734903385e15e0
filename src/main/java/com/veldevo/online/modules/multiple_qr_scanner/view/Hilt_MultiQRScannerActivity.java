/*
 * Abstract activity base that injects the scanner activity's dependencies once a context becomes
 * available. The constructor registers the listener, and inject() hands this instance to the
 * component's injector.
 */
package com.veldevo.online.modules.multiple_qr_scanner.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veldevo.online.core.BaseActivityWithVM;
import com.veldevo.online.core.BaseViewModel;

public abstract class Hilt_MultiQRScannerActivity<VM extends BaseViewModel>
        extends BaseActivityWithVM<VM> {

  /**
   * Keeps injection to one run even if inject() is reached more than once.
   */
  private boolean injected = false;

  public Hilt_MultiQRScannerActivity(int idMainView, Class<VM> viewModelClass) {
    super(idMainView, viewModelClass);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
            new OnContextAvailableListener() {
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
      ((MultiQRScannerActivity_GeneratedInjector) generatedComponent()).injectMultiQRScannerActivity(((MultiQRScannerActivity) this));
    }
  }
}
