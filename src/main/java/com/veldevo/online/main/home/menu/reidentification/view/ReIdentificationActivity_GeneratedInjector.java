/*
 * Declares the single hook through which the injector fills a ReIdentificationActivity's
 * dependencies.
 */
package com.veldevo.online.main.home.menu.reidentification.view;

public interface ReIdentificationActivity_GeneratedInjector {
  void injectReIdentificationActivity(ReIdentificationActivity reIdentificationActivity);
}
