/*
 * Declares the single injection entry point through which a CreditBannerFragment receives its
 * dependencies.
 */
package com.veldevo.online.deposit_detail.view.fragment;

public interface CreditBannerFragment_GeneratedInjector {
  void injectCreditBannerFragment(CreditBannerFragment creditBannerFragment);
}
