/*
 * Hides the fragment's container layout, and does nothing when that container is null.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment

import android.view.View

internal fun PaymentFragment.asyncGeneralResendSmsCodeHide() {
    linearLayoutContainer?.visibility = View.GONE
}
