/*
 * Declares the single hook through which the injector fills a ReIdentificationFragment's
 * dependencies.
 */
package com.veldevo.online.main.home.menu.reidentification.view;

public interface ReIdentificationFragment_GeneratedInjector {
  void injectReIdentificationFragment(ReIdentificationFragment reIdentificationFragment);
}
