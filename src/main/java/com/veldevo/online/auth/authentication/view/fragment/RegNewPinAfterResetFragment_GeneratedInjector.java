/*
 * Declares the single method through which a RegNewPinAfterResetFragment is passed in for field
 * injection.
 */
package com.veldevo.online.auth.authentication.view.fragment;

public interface RegNewPinAfterResetFragment_GeneratedInjector {
  void injectRegNewPinAfterResetFragment(RegNewPinAfterResetFragment regNewPinAfterResetFragment);
}
