package com.veldevo.online.legacy.mvvm.module.accounts.cards_and_accounts.view;

/**
 * Generated entry point to inject dependencies into Activity. Do not use directly.
 */
public interface CardAndAccountActivity_GeneratedInjector {
  /**
   * Called once per activity instance by the Hilt base class to fill its injected fields.
   */
  void injectCardAndAccountActivity(CardAndAccountActivity cardAndAccountActivity);
}
