package com.veldevo.online.legacy.view.ui.activities;

/**
 * Lets a component be cast to this type so Hilt_ConfirmTransactionDataActivity can request member
 * injection.
 */
public interface ConfirmTransactionDataActivity_GeneratedInjector {
  void injectConfirmTransactionDataActivity(
      ConfirmTransactionDataActivity confirmTransactionDataActivity);
}
