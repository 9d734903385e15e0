/*
 * Declares the hook that Hilt_ChangePinCodeActivity.inject() calls to inject a
 * ChangePinCodeActivity.
 */
package com.veldevo.online.modules.settings_change_pin.view.activity;

public interface ChangePinCodeActivity_GeneratedInjector {
  void injectChangePinCodeActivity(ChangePinCodeActivity unsafeCastToChangePinCodeActivity);
}
