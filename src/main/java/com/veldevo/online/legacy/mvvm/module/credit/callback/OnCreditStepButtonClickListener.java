/*
 * No-argument callback invoked when a credit step button is clicked.
 */
package com.veldevo.online.legacy.mvvm.module.credit.callback;

public interface OnCreditStepButtonClickListener {
    void onStepButtonClick();
}
