/*
 * Declares the hook that injects dependencies into a given ChangeOldPinCodeFragment.
 */
package com.veldevo.online.modules.settings_change_pin.view.fragment;

public interface ChangeOldPinCodeFragment_GeneratedInjector {
  void injectChangeOldPinCodeFragment(ChangeOldPinCodeFragment unsafeCastToChangeOldPinCodeFragment);
}
