/*
 * Puts the given text into the info view, and does nothing while that view is null.
 */
package com.veldevo.online.auth.authentication.view.fragment

internal fun BasePinIndicatorFragment.setInfoText(text: String) {
    textViewInfo?.text = text
}
