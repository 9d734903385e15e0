/*
 * Routes a switch's checked change to one of two adapters by kind: 0 goes to
 * SettingsRecyclerAdapter.SettingsHolder, and any other value goes to SecurityAdapter.ViewHolder.
 */
package com.veldevo.online.modules.settings.adapter;

import android.widget.CompoundButton;

import com.veldevo.online.common.MultiType;
import com.veldevo.online.security.adapter.SecurityAdapter;
import com.veldevo.online.security.model.SecurityItemModel;

public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    // 0: settings switch, otherwise security switch
    public final int kind;
    /**
     * Kind 0 expects the adapter then the MultiType, while other kinds expect the
     * SecurityItemModel then the SecurityAdapter; a mismatch only fails, as ClassCastException,
     * when the switch is toggled.
     */
    public final Object firstArg, secondArg;

    public SettingsCheckedListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view,boolean isChecked) {
        switch (this.kind) {
            case 0:
                SettingsRecyclerAdapter.SettingsHolder.handleCheckedChange((SettingsRecyclerAdapter) firstArg,(MultiType) secondArg, view, isChecked);
                break;
            default:
                SecurityAdapter.ViewHolder.handleCheckedChange((SecurityItemModel) firstArg,(SecurityAdapter) secondArg, view, isChecked);
                break;
        }
    }
}
