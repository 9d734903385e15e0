/*
 * Declares the one method that injects dependencies into a SecuritySettingsMenuFragment.
 */
package com.veldevo.online.security.view;

public interface SecuritySettingsMenuFragment_GeneratedInjector {
  void injectSecuritySettingsMenuFragment(
      SecuritySettingsMenuFragment securitySettingsMenuFragment);
}
