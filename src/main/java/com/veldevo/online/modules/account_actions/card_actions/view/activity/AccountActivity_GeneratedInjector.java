/*
 * Declares the one method a component implements to inject an AccountActivity.
 */
package com.veldevo.online.modules.account_actions.card_actions.view.activity;

public interface AccountActivity_GeneratedInjector {
  void injectAccountActivity(AccountActivity accountActivity);
}
