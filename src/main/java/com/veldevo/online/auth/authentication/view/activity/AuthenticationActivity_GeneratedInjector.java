/*
 * Declares the single method through which an AuthenticationActivity receives its dependencies.
 */
package com.veldevo.online.auth.authentication.view.activity;

public interface AuthenticationActivity_GeneratedInjector {
  void injectAuthenticationActivity(AuthenticationActivity authenticationActivity);
}
