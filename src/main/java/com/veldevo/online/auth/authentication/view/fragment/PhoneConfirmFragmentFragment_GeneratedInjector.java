/*
 * Declares the single method through which a PhoneConfirmFragmentFragment receives its
 * dependencies.
 */
package com.veldevo.online.auth.authentication.view.fragment;

public interface PhoneConfirmFragmentFragment_GeneratedInjector {
  void injectPhoneConfirmFragmentFragment(PhoneConfirmFragmentFragment phoneConfirmFragmentFragment);
}
