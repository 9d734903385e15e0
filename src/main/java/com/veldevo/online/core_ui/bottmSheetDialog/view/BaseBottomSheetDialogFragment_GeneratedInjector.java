/*
 * Declares the method a Dagger component implements to fill the injected fields of a
 * BaseBottomSheetDialogFragment.
 */
package com.veldevo.online.core_ui.bottmSheetDialog.view;

public interface BaseBottomSheetDialogFragment_GeneratedInjector {
    void injectBaseBottomSheetDialogFragment(BaseBottomSheetDialogFragment baseBottomSheetFragment);
}
