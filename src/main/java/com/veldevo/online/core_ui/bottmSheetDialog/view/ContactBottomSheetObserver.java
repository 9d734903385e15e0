/*
 * Routes LiveData model updates to ContactBottomSheet, so one class can observe two different
 * model streams, told apart by the kind value.
 */
package com.veldevo.online.core_ui.bottmSheetDialog.view;

import androidx.lifecycle.Observer;

import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel;

public final class ContactBottomSheetObserver implements Observer {

    public final int kind;
    public final ContactBottomSheet sheet;

    public ContactBottomSheetObserver(ContactBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    // kind selects which of the sheet's model handlers receives the value
    @Override
    public final void onChanged(Object obj) {
        // Kind 0 goes to the primary handler; every other value, negatives included, goes to the
        // secondary one. Each value must be a UniversalBottomSheetModel or the cast throws.
        switch (kind) {
            case 0:
                ContactBottomSheet.onPrimaryModelChanged(sheet, (UniversalBottomSheetModel) obj);
                return;

            default:
                ContactBottomSheet.onSecondaryModelChanged(sheet, (UniversalBottomSheetModel) obj);
                return;
        }
    }
}
