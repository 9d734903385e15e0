/*
 * Declares the one method a component implements to inject an AccountActionsFragment.
 */
package com.veldevo.online.modules.account_actions.card_actions.view.fragment;

public interface AccountActionsFragment_GeneratedInjector {
  void injectAccountActionsFragment(AccountActionsFragment accountActionsFragment);
}
