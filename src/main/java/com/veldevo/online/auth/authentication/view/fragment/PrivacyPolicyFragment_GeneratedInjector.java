/*
 * Declares the single method through which a PrivacyPolicyFragment is handed over for field
 * injection.
 */
package com.veldevo.online.auth.authentication.view.fragment;

public interface PrivacyPolicyFragment_GeneratedInjector {
  void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment);
}
