/*
 * Passes received SMS text on to the listener; with a null listener the text is dropped.
 */
package com.veldevo.online.legacy.view.ui.fragments.cards

import com.veldevo.online.core_ui.utils.OnSMSReceiveListener

internal class SmsReceiveCallback(private val listener: OnSMSReceiveListener?) {
	operator fun invoke(it: String) {
		listener?.onSMSReceive(it)
	}
}
