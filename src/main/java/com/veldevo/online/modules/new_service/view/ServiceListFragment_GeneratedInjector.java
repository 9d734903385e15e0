/*
 * Injection entry point that fills a ServiceListFragment.
 */
package com.veldevo.online.modules.new_service.view;

public interface ServiceListFragment_GeneratedInjector {
  void injectServiceListFragment(ServiceListFragment serviceListFragment);
}
