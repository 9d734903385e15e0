package com.veldevo.online.core_ui.view;

/**
 * Interface with one method that takes the BaseWebViewFragmentWithoutVM to be injected.
 */
public interface BaseWebViewFragmentWithoutVM_GeneratedInjector {
  void injectBaseWebViewFragmentWithoutVM(
      BaseWebViewFragmentWithoutVM baseWebViewFragmentWithoutVM);
}
