/*
 * Forwards a dialog's show event to the static onDialogShow of the bottom sheet fragment that owns
 * it. One listener class covers four fragment types, picked by kind.
 */
package com.veldevo.online.core_ui.bottmSheetDialog.view;

import android.content.DialogInterface;

import com.veldevo.online.legacy.mvvm.module.map.view.fragments.DetailOfMarkersBottomSheetDialog;
import com.veldevo.online.legacy.mvvm.module.map.view.fragments.MapFilterTypeBottomSheetDialog;
import com.veldevo.online.legacy.mvvm.module.map.view.fragments.MapFilterWorkingModeBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    /**
     * Held as the common BottomSheetDialogFragment type and cast back to the concrete class only
     * inside onShow.
     */
    public final BottomSheetDialogFragment fragment;

    public DialogShowListener(BottomSheetDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // kind selects which fragment type handles the show event
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Kind 0 is BaseBottomSheetDialogFragment, 1 the markers detail sheet, 2 the filter type
        // sheet, and any other value the working-mode filter sheet. The fragment must match its
        // kind or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                BaseBottomSheetDialogFragment.onDialogShow((BaseBottomSheetDialogFragment) fragment, dialogInterface);
                return;
            case 1:
                DetailOfMarkersBottomSheetDialog.onDialogShow((DetailOfMarkersBottomSheetDialog) fragment, dialogInterface);
                return;
            case 2:
                MapFilterTypeBottomSheetDialog.onDialogShow((MapFilterTypeBottomSheetDialog) fragment, dialogInterface);
                return;
            default:
                MapFilterWorkingModeBottomSheetDialog.onDialogShow((MapFilterWorkingModeBottomSheetDialog) fragment, dialogInterface);
                return;
        }
    }
}
