/*
 * Dispatches an activity result to the scanner activity's static handlers by a fixed index.
 */
package com.veldevo.online.modules.multiple_qr_scanner.view;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Raw callback type, so the result arrives as Object and each case casts it.
 */
public final class MultiQRScannerResultCallback implements ActivityResultCallback {
    public final int caseIndex;
  public final MultiQRScannerActivity activity;
  public MultiQRScannerResultCallback(MultiQRScannerActivity activity, int caseIndex) {
    this.caseIndex = caseIndex;
    this.activity = activity;
  }
  @Override
  public final void onActivityResult(Object it) {
    switch (caseIndex) {
      case 0:
        MultiQRScannerActivity.onScanResult(activity, (ActivityResult)it);
        break;
      case 1:
        MultiQRScannerActivity.onSettingsResult(activity, (ActivityResult)it);
        break;
      default:
        // The default case expects a Boolean; pairing it with an ActivityResult launcher would
        // throw ClassCastException.
        MultiQRScannerActivity.onPermissionResult(activity, (Boolean)it);
    }
  }
}
