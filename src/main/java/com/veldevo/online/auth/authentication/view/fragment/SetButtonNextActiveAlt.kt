/*
 * Passes the value to the next button's active status, and is skipped when that view is null.
 */
package com.veldevo.online.auth.authentication.view.fragment

internal fun BasePinIndicatorFragment.setButtonNextActiveAlt(value: Boolean) {
    buttonNextView?.setActiveStatus(value)
}
