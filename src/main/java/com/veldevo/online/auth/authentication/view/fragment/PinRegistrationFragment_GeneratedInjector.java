/*
 * Declares the single method through which a PinRegistrationFragment receives its dependencies.
 */
package com.veldevo.online.auth.authentication.view.fragment;

public interface PinRegistrationFragment_GeneratedInjector {
  void injectPinRegistrationFragment(PinRegistrationFragment pinRegistrationFragment);
}
