/*
 * Declares the single method through which a ResetFragmentConfirmPinFragment is handed over for
 * field injection.
 */
package com.veldevo.online.auth.authentication.view.fragment;

public interface ResetFragmentConfirmPinFragment_GeneratedInjector {
  void injectResetFragmentConfirmPinFragment(ResetFragmentConfirmPinFragment resetFragmentConfirmPinFragment);
}
