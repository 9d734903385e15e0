/*
 * Declares the hook a dependency component uses to inject BaseCodeConfirmFragment.
 */
package com.veldevo.online.modules.profile_phone_change.view.fragment;

public interface BaseCodeConfirmFragment_GeneratedInjector {
  void injectBaseCodeConfirmFragment(BaseCodeConfirmFragment baseCodeConfirmFragment);
}
