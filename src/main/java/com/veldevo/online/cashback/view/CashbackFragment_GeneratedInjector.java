/*
 * Declares one method that injects dependencies into a given CashbackFragment.
 */
package com.veldevo.online.cashback.view;

public interface CashbackFragment_GeneratedInjector {
  void injectCashbackFragment(CashbackFragment cashbackFragment);
}
