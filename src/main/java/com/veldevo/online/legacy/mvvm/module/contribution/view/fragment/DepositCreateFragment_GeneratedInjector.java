/*
 * Declares the one method through which a DepositCreateFragment receives its dependencies.
 */
package com.veldevo.online.legacy.mvvm.module.contribution.view.fragment;

public interface DepositCreateFragment_GeneratedInjector {
  void injectDepositCreateFragment(DepositCreateFragment depositCreateFragment);
}
