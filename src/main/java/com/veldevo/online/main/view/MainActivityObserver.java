/*
 * Forwards each value from an observed source to one of seven static MainActivity handlers, chosen
 * by the classId fixed at construction, after casting the value to the type that handler takes.
 */
package com.veldevo.online.main.view;

import androidx.lifecycle.Observer;

import com.veldevo.online.common.model.DialogBottomModel;
import com.veldevo.online.core.menu.model.ServiceMenuData;
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel;
import com.veldevo.online.main.model.WindowModel;

public final class MainActivityObserver implements Observer {
    public final int classId;
    /**
     * Held for the observer's lifetime and passed as the first argument to every handler.
     */
    public final MainActivity activity;

    public MainActivityObserver(MainActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // classId selects which MainActivity handler receives the value
        switch (this.classId) {
            case 0:
                // Each case casts obj to its handler's type, so using an id with a source of
                // another type throws ClassCastException on the first value.
                MainActivity.onInfoDialogModel(this.activity, (InfoDialogModel) obj);
                return;
            case 1:
                MainActivity.onWindowModel(this.activity, (WindowModel) obj);
                return;
            case 2:
                MainActivity.onUpgradeRequested(this.activity, (Boolean) obj);
                return;
            case 3:
                MainActivity.onMenuPositionRequested(this.activity, (Integer) obj);
                return;
            case 4:
                MainActivity.onDialogBottomModel(this.activity, (DialogBottomModel) obj);
                return;
            case 5:
                MainActivity.onServiceMenuSelected(this.activity, (ServiceMenuData) obj);
                return;
            // Catches every id other than 0 to 5, negatives included, so any unlisted id reaches
            // the shake handler.
            default:
                MainActivity.onShakeEnabledChanged(this.activity, (Boolean) obj);
                return;
        }
    }
}
