/*
 * Declares one method that takes a BaseFragmentWithoutVM so its members can be injected.
 */
package com.veldevo.online.core;

public interface BaseFragmentWithoutVM_GeneratedInjector {
  void injectBaseFragmentWithoutVM(BaseFragmentWithoutVM baseFragmentWithoutVM);
}
