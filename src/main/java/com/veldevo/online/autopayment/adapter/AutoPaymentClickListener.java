/*
 * Dispatches clicks on one auto-payment list item to one of two static handlers on
 * AutoPaymentAdapter.ViewHolder. At construction it captures the adapter, the item's model, its
 * view holder and an action code. On each click it forwards all of them, together with the clicked
 * view, to the handler that the action code selects. Because the captured fields are final, a
 * listener stays tied to the item it was made for.
 */
package com.veldevo.online.autopayment.adapter;

import android.view.View;

import com.veldevo.online.autopayment.model.AutoPaymentItemModel;

public final class AutoPaymentClickListener implements View.OnClickListener {
	// 0 selects the primary click handler, any other value the secondary one
	public final int action;
	public final AutoPaymentAdapter adapter;
	public final AutoPaymentItemModel itemModel;
	public final AutoPaymentAdapter.ViewHolder viewHolder;

	public AutoPaymentClickListener(AutoPaymentAdapter autoPaymentAdapter, AutoPaymentItemModel autoPaymentItemModel, AutoPaymentAdapter.ViewHolder viewHolder, int action) {
		this.action = action;
		this.adapter = autoPaymentAdapter;
		this.itemModel = autoPaymentItemModel;
		this.viewHolder = viewHolder;
	}

	@Override
	public final void onClick(View view) {
		int currentAction = this.action;
		AutoPaymentAdapter autoPaymentAdapter = this.adapter;
		AutoPaymentAdapter.ViewHolder viewHolder = this.viewHolder;
		AutoPaymentItemModel autoPaymentItemModel = this.itemModel;
		switch (currentAction) {
			case 0:
				AutoPaymentAdapter.ViewHolder.onPrimaryClick(autoPaymentAdapter, autoPaymentItemModel, viewHolder, view);
				break;
			// Any code other than 0, such as 1 or -1, reaches the secondary handler, so an
			// unexpected action still runs a handler rather than being ignored.
			default:
				AutoPaymentAdapter.ViewHolder.onSecondaryClick(autoPaymentAdapter, autoPaymentItemModel, viewHolder, view);
				break;
		}
	}
}
