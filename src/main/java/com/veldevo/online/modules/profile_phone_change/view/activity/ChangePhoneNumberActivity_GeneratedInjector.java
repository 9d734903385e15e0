/*
 * Declares the single hook a dependency component uses to inject ChangePhoneNumberActivity.
 */
package com.veldevo.online.modules.profile_phone_change.view.activity;

public interface ChangePhoneNumberActivity_GeneratedInjector {
  void injectChangePhoneNumberActivity(ChangePhoneNumberActivity changePhoneNumberActivity);
}
