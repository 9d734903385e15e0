/*
 * Writes the text to the info view, and is skipped if that view is null.
 */
package com.veldevo.online.auth.authentication.view.fragment

internal fun BasePinIndicatorFragment.setInfoTextAlt(text: String) {
    textViewInfo?.text = text
}
