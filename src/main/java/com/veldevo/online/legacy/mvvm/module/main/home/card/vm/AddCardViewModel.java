/*
 * Builds the bottom sheet entries for adding a card from the add-button list held by the singleton
 * repository. Disabled buttons are dropped and the repository order is kept.
 */
package com.veldevo.online.legacy.mvvm.module.main.home.card.vm;

import android.app.Application;

import com.veldevo.online.core.serviceRepository.model.FloatActionButton;
import com.veldevo.online.legacy.mvvm.core.BaseViewModel;
import com.veldevo.online.legacy.mvvm.module.utils.BottomSheetDialog.model.BottomSheetItemData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AddCardViewModel extends BaseViewModel {
    public AddCardViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /**
     * Returns a new list on every call. A null button list gives an empty list. For example,
     * buttons [A enabled, B disabled, C enabled] give entries for A and C, in that order.
     */
    public final ArrayList<BottomSheetItemData> getAddCardActionList() {
        ArrayList<BottomSheetItemData> arrayList = new ArrayList<>();
        List<FloatActionButton> add_button = getSingletonRepository().getAdd_button();
        if (add_button != null) {
            for (FloatActionButton floatActionButton : add_button) {
                if (floatActionButton.is_enabled()) {
                    // Only the name, code and url are taken from the button. The other slots stay
                    // null.
                    arrayList.add(new BottomSheetItemData(null, floatActionButton.getName(), null, floatActionButton.getCode(), floatActionButton.getUrl(), null));
                }
            }
        }
        return arrayList;
    }
}
