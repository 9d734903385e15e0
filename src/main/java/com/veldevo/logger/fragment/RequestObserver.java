/*
 * Observer bound to a RequestFragment that forwards each value to a static handler on that
 * fragment. Selector 0 treats the value as a String array of response items, and any other
 * selector treats it as a JSON string.
 */
package com.veldevo.logger.fragment;

import androidx.lifecycle.Observer;

public final class RequestObserver implements Observer {

	public final int selector;

	public final RequestFragment fragment;

	public RequestObserver(RequestFragment fragment, int i) {
		this.selector = i;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object obj) {
		int i = this.selector;
		RequestFragment fragment = this.fragment;
		switch (i) {
			case 0:
				RequestFragment.addResponseItems(fragment, (String[]) obj);
				break;
			default:
				RequestFragment.showJson(fragment, (String) obj);
				break;
		}
	}
}
