package com.veldevo.online.legacy.view.ui.activities;

/**
 * Lets a component be cast to this type so Hilt_ConfirmDepositActivity can inject its members.
 */
public interface ConfirmDepositActivity_GeneratedInjector {
  void injectConfirmDepositActivity(ConfirmDepositActivity confirmDepositActivity);
}
