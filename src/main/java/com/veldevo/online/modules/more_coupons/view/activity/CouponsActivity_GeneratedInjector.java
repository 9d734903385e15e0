/*
 * Fills a CouponsActivity's injected members; called from Hilt_CouponsActivity.inject.
 */
package com.veldevo.online.modules.more_coupons.view.activity;

public interface CouponsActivity_GeneratedInjector {
  void injectCouponsActivity(CouponsActivity couponsActivity);
}
