/*
 * Sets the next button's active status, and does nothing while that view is null.
 */
package com.veldevo.online.auth.authentication.view.fragment

internal fun BasePinIndicatorFragment.setButtonNextActive(value: Boolean) {
    buttonNextView?.setActiveStatus(value)
}
