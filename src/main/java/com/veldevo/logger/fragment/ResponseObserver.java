/*
 * Same split as the request observer, but it calls instance methods on ResponseFragment. Selector
 * 0 passes a String array of items, and any other selector passes a JSON string.
 */
package com.veldevo.logger.fragment;

import androidx.lifecycle.Observer;

public final class ResponseObserver implements Observer {

	public final int selector;
	public final ResponseFragment target;

	public ResponseObserver(ResponseFragment responseFragment, int i) {
		this.selector = i;
		this.target = responseFragment;
	}

	@Override
	public final void onChanged(Object obj) {
		int i = this.selector;
		ResponseFragment responseFragment = this.target;
		switch (i) {
			case 0:
				responseFragment.addResponseItems((String[]) obj);
				break;
			default:
				responseFragment.onJsonChanged((String) obj);
				break;
		}
	}
}
