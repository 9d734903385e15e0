/*
 * Routes a switch's checked-state change to one of two view holder handlers, chosen by the stored
 * type code. It passes along the adapter, item and holder captured when the listener was created.
 * Type 0 expects the credit actions adapter, holder and deposit_detail menu item. Any other type
 * expects the card account actions counterparts, whose menu item class has the same simple name
 * but lives in a different package.
 */
package com.veldevo.online.deposit_detail.adapter;

import android.widget.CompoundButton;

import com.veldevo.online.core_ui.adapter.BaseRecyclerViewAdapter;
import com.veldevo.online.core_ui.adapter.BaseViewHolder;
import com.veldevo.online.deposit_detail.model.AccountActionData;
import com.veldevo.online.modules.account_actions.card_actions.adapter.AccountActionsAdapter;

public final class MenuCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final BaseRecyclerViewAdapter adapter;
    public final BaseViewHolder holder;
    public final Object item;
    public final int type;

    /**
     * The objects must match the type code; for example, a credit adapter paired with a nonzero
     * type is not rejected here but fails with ClassCastException on the first toggle.
     */
    public MenuCheckedChangeListener(BaseRecyclerViewAdapter baseRecyclerViewAdapter, Object obj, BaseViewHolder baseViewHolder, int i10) {
        this.type = i10;
        this.adapter = baseRecyclerViewAdapter;
        this.item = obj;
        holder = baseViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {
        int i10 = this.type;
        BaseViewHolder baseViewHolder = this.holder;
        Object obj = this.item;
        BaseRecyclerViewAdapter baseRecyclerViewAdapter = this.adapter;
        // type 0 serves credit actions, any other value serves card account actions
        switch (i10) {
            case 0:
                CreditActionsAdapter.ViewHolder.onToggleChanged((CreditActionsAdapter) baseRecyclerViewAdapter, (AccountActionData.MenuActions) obj, (CreditActionsAdapter.ViewHolder) baseViewHolder, compoundButton, z10);
                return;
            default:
                AccountActionsAdapter.ViewHolder.handleSwitchChecked((AccountActionsAdapter) baseRecyclerViewAdapter, (com.veldevo.online.modules.account_actions.card_actions.model.AccountActionData.MenuActions) obj, (AccountActionsAdapter.ViewHolder) baseViewHolder, compoundButton, z10);
                return;
        }
    }
}
