/*
 * Declares the single method that injects dependencies into an AccountStatementFragment.
 */
package com.veldevo.online.modules.account_statement.view;

public interface AccountStatementFragment_GeneratedInjector {
  void injectAccountStatementFragment(AccountStatementFragment accountStatementFragment);
}
