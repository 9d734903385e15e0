/*
 * Declares the single method through which a PinAuthorizationFragment receives its dependencies.
 */
package com.veldevo.online.auth.authentication.view.fragment;

public interface PinAuthorizationFragment_GeneratedInjector {
  void injectPinAuthorizationFragment(PinAuthorizationFragment pinAuthorizationFragment);
}
