/*
 * Long-click listener that sends each long press to one of three static handlers, chosen by the
 * selector fixed at construction. It passes the stored owner, the stored data and the pressed
 * view, and returns the handler's boolean as its own result.
 */
package com.veldevo.logger.fragment;

import android.view.View;

import com.veldevo.online.modules.account_statement.adapter.StatementsAdapter;
import com.veldevo.online.modules.account_statement.model.StatementData;

public final class LongClickHandler implements View.OnLongClickListener {

	public final int selector;
	public final Object owner;
	public final Object data;

	public LongClickHandler(int selector, Object owner, Object data) {
		this.selector = selector;
		this.owner = owner;
		this.data = data;
	}

	@Override // android.view.View.OnLongClickListener
	public final boolean onLongClick(View view) {
		int selector = this.selector;
		Object data = this.data;
		Object owner = this.owner;
		// Selectors 0 and 1 expect a String payload. Any other value, negatives included, falls to
		// the statement adapter, so a mismatched owner or data type throws ClassCastException.
		switch (selector) {
			case 0:
				return RequestFragment.handleJsonLongClick((RequestFragment) owner, (String) data, view);
			case 1:
				return ResponseFragment.onJsonLongClick((ResponseFragment) owner, (String) data, view);
			default:
				return StatementsAdapter.BodyViewHolder.onItemLongClick((StatementsAdapter) owner, (StatementData) data, view);
		}
	}
}
