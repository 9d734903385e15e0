/*
 * Default bodies for the OnUniversalBottomSheetListener callbacks. Each ignores the listener and
 * does nothing beyond rejecting a null item or list argument.
 */
package com.veldevo.online.core_ui.bottmSheetDialog.view;

import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class UniversalBottomSheetCallbacks {
    /**
     * Cancel has no argument to check, so it does nothing at all.
     */
    public static void onCancel(UniversalBottomSheetDialog.OnUniversalBottomSheetListener onUniversalBottomSheetListener) {
    }

    public static void onItemClicked(UniversalBottomSheetDialog.OnUniversalBottomSheetListener onUniversalBottomSheetListener, UniversalBottomSheetModel.ItemsModel itemsModel, int i) {
        // Only the item is checked; the position i is neither checked nor used.
        Intrinsics.checkNotNullParameter(itemsModel, "item");
    }

    public static void onItemSelected(UniversalBottomSheetDialog.OnUniversalBottomSheetListener onUniversalBottomSheetListener, UniversalBottomSheetModel universalBottomSheetModel) {
        Intrinsics.checkNotNullParameter(universalBottomSheetModel, "item");
    }

    public static void onItemsSelected(UniversalBottomSheetDialog.OnUniversalBottomSheetListener onUniversalBottomSheetListener, List list) {
        // An empty list passes the check; only null throws.
        Intrinsics.checkNotNullParameter(list, "items");
    }
}
