/*
 * Declares the one call that fills a deposit activity's injected members.
 */
package com.veldevo.online.legacy.mvvm.module.contribution.view.activity;

public interface DepositActivity_GeneratedInjector {
  void injectDepositActivity(DepositActivity activity);
}
