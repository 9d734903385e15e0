/*
 * Declares the one call that fills an account activity's injected members.
 */
package com.veldevo.online.legacy.mvvm.module.accounts.selected_account;

public interface AccountActivity_GeneratedInjector {
  void injectAccountActivity(AccountActivity activity);
}
