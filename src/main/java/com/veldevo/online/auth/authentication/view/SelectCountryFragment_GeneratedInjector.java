/*
 * Declares the single method through which a SelectCountryFragment receives its dependencies.
 */
package com.veldevo.online.auth.authentication.view;

public interface SelectCountryFragment_GeneratedInjector {
  void injectSelectCountryFragment(SelectCountryFragment selectCountryFragment);
}
