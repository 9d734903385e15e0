/*
 * Declares the single method through which a PhoneNumberFragment receives its dependencies.
 */
package com.veldevo.online.auth.authentication.view.fragment;

public interface PhoneNumberFragment_GeneratedInjector {
  void injectPhoneNumberFragment(PhoneNumberFragment phoneNumberFragment);
}
