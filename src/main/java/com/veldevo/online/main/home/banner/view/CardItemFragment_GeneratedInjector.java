/*
 * Single-method contract for injecting members into a CardItemFragment instance.
 */
package com.veldevo.online.main.home.banner.view;

public interface CardItemFragment_GeneratedInjector {
  void injectCardItemFragment(CardItemFragment cardItemFragment);
}
