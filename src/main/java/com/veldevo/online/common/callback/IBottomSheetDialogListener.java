/*
 * Serializable callback with one no-argument hook, onDialogHide.
 */
package com.veldevo.online.common.callback;

import java.io.Serializable;

public interface IBottomSheetDialogListener extends Serializable {
    void onDialogHide();
}
