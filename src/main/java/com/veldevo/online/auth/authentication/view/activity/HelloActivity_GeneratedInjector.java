/*
 * Declares the single method through which a HelloActivity receives its dependencies.
 */
package com.veldevo.online.auth.authentication.view.activity;

public interface HelloActivity_GeneratedInjector {
  void injectHelloActivity(HelloActivity helloActivity);
}
