/*
 * Contract that a DI component implements to populate the injected members of a PinIndicatorView.
 */
package com.veldevo.online.ui_component.auth.customview;

public interface PinIndicatorView_GeneratedInjector {
   void injectPinIndicatorView(PinIndicatorView view);
}
