/*
 * Declares the method a Dagger component implements to fill the injected fields of a
 * ContactBottomSheet.
 */
package com.veldevo.online.core_ui.bottmSheetDialog.view;

public interface ContactBottomSheet_GeneratedInjector {
    void injectContactBottomSheet(ContactBottomSheet contactBottomSheet);
}
