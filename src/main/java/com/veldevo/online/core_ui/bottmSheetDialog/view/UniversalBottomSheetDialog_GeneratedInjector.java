/*
 * Declares the method a Dagger component implements to fill the injected fields of a
 * UniversalBottomSheetDialog.
 */
package com.veldevo.online.core_ui.bottmSheetDialog.view;

public interface UniversalBottomSheetDialog_GeneratedInjector {
    void injectUniversalBottomSheetDialog(UniversalBottomSheetDialog universalBottomSheetDialog);
}
