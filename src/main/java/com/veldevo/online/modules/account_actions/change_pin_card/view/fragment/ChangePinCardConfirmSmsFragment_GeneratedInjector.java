/*
 * Declares the one injection entry point a component uses to fill a
 * ChangePinCardConfirmSmsFragment's dependencies.
 */
package com.veldevo.online.modules.account_actions.change_pin_card.view.fragment;

public interface ChangePinCardConfirmSmsFragment_GeneratedInjector {
  void injectChangePinCardConfirmSmsFragment(
      ChangePinCardConfirmSmsFragment changePinCardConfirmSmsFragment);
}
