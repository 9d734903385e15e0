/*
 * Declares the single method through which a PinLoginBottomSheetFragment receives its
 * dependencies.
 */
package com.veldevo.online.auth.authentication.view.bottomSheet;

public interface PinLoginBottomSheetFragment_GeneratedInjector {
  void injectPinLoginBottomSheetFragment(PinLoginBottomSheetFragment pinLoginBottomSheetFragment);
}
