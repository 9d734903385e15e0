/*
 * Lets a component be cast to this type so Hilt_AccountDetailInformationActivity can request
 * injection of its members.
 */
package com.veldevo.online.legacy.view.ui.activities;

public interface AccountDetailInformationActivity_GeneratedInjector {
  void injectAccountDetailInformationActivity(
      AccountDetailInformationActivity accountDetailInformationActivity);
}
