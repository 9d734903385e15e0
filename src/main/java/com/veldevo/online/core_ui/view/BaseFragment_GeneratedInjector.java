package com.veldevo.online.core_ui.view;

/**
 * Interface with one method, injectBaseFragment, that takes the BaseFragment to be injected.
 */
public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
