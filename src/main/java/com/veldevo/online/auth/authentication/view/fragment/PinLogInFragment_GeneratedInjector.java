/*
 * Declares the single method through which a PinLogInFragment receives its dependencies.
 */
package com.veldevo.online.auth.authentication.view.fragment;

public interface PinLogInFragment_GeneratedInjector {
  void injectPinLogInFragment(PinLogInFragment pinLogInFragment);
}
