/*
 * Opens the main activity after a general transaction is created, passing an autopayment intent
 * model and menu position 3; the body matches the non-general create-transaction callback, so a
 * change to one may need mirroring.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment

import android.content.Intent
import com.veldevo.online.common_api.auth.model.MainActivityIntentModel
import com.veldevo.online.core.SVariables
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.startActivity

internal class AsyncGeneralCreateTransactionOnPostExecuteModel(
    private val fragment: PaymentFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigation.startActivity(
            windows = Windows.Mainactivity,
            intent = Intent().apply {
                putExtra(
                    "MAIN_ACTIVITY_INTENT_MODEL", MainActivityIntentModel(
                        action = SVariables.AUTOPAYMENT
                    )
                )
                // Both extra keys are plain strings, so any reader must use the exact same
                // spelling.
                putExtra("MENU_POSITION", 3)
            },
            true
        )
    }
}
