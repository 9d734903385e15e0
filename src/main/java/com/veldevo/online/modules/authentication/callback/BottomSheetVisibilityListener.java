/*
 * Single callback an implementer receives when a dialog is hidden.
 */
package com.veldevo.online.modules.authentication.callback;

public interface BottomSheetVisibilityListener {
    void onDialogHide();
}
