/*
 * Declares the single hook through which the injector fills an OftenUsedServicesFragment's
 * dependencies.
 */
package com.veldevo.online.main.home.menu.often_used_services.view;

public interface OftenUsedServicesFragment_GeneratedInjector {
  void injectOftenUsedServicesFragment(OftenUsedServicesFragment oftenUsedServicesFragment);
}
