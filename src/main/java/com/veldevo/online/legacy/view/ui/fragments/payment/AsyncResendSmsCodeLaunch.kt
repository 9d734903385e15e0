/*
 * Runs the non-null-asserting hide on the main dispatcher in the given scope; if the scope is
 * already cancelled, the hide never runs.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun PaymentFragment.asyncResendSmsCodeLaunch(
    scope: CoroutineScope
) {
    scope.launch(
        context = Dispatchers.Main
    ) {
        asyncResendSmsCodeHide()
    }
}
