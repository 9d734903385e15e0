/*
 * Declares the one injection entry point that Hilt_ChangePinCardActivity calls with itself to fill
 * ChangePinCardActivity's dependencies.
 */
package com.veldevo.online.modules.account_actions.change_pin_card.view.activity;

public interface ChangePinCardActivity_GeneratedInjector {
  void injectChangePinCardActivity(ChangePinCardActivity changePinCardActivity);
}
