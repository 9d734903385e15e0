/*
 * Contract that Hilt_ShimmerCardItemFragment.inject() calls to inject a ShimmerCardItemFragment.
 */
package com.veldevo.online.main.home.banner.view;

public interface ShimmerCardItemFragment_GeneratedInjector {
  void injectShimmerCardItemFragment(ShimmerCardItemFragment shimmerCardItemFragment);
}
