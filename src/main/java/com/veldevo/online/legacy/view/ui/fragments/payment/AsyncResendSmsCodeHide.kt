/*
 * Hides the container layout, throwing NullPointerException when it is null, unlike the general
 * variant.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment

import android.view.View

internal fun PaymentFragment.asyncResendSmsCodeHide() {
    linearLayoutContainer!!.visibility = View.GONE
}
