/*
 * Observes bottom sheet model changes and forwards each value, cast to UniversalBottomSheetModel,
 * to a handler called by class name; it keeps no state and no fragment reference.
 */
package com.veldevo.online.modules.account_statement.view;

import androidx.lifecycle.Observer;

import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel;

public
final class BottomSheetModelObserver
        implements Observer {
    @Override
    public final void onChanged(Object model) {
        AccountStatementFragment$onInitVMObservers$1.onBottomSheetModelChanged((UniversalBottomSheetModel) model);
    }
}
