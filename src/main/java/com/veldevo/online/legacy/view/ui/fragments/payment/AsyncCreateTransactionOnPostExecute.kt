/*
 * Callback run after a transaction is created: it opens the main activity with an intent carrying
 * an autopayment action model and menu position 3, passing true as the third startActivity
 * argument.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment

import android.content.Intent
import com.veldevo.online.common_api.auth.model.MainActivityIntentModel
import com.veldevo.online.core.SVariables
import com.veldevo.online.core_ui.navigation.Windows
import com.veldevo.online.core_ui.navigation.startActivity

internal class AsyncCreateTransactionOnPostExecute(
    private val fragment: PaymentFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigation.startActivity(
            windows = Windows.Mainactivity,
            intent = Intent().apply {
                // The model goes under the key MAIN_ACTIVITY_INTENT_MODEL, so the receiving screen
                // must read it with exactly that key.
                putExtra(
                    "MAIN_ACTIVITY_INTENT_MODEL", MainActivityIntentModel(
                        action = SVariables.AUTOPAYMENT
                    )
                )
                putExtra("MENU_POSITION", 3)
            },
            true
        )
    }
}
