/*
 * Posts the null-tolerant hide step onto the main dispatcher within the given scope, because view
 * visibility must change on the UI thread.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun PaymentFragment.asyncGeneralResendSmsCodeLaunch(
    scope: CoroutineScope
) {
    scope.launch(
        context = Dispatchers.Main
    ) {
        asyncGeneralResendSmsCodeHide()
    }
}
