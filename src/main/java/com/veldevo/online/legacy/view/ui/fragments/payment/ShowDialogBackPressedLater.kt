/*
 * Handles the later choice of the back-press dialog: with a later URL, the view model cancels with
 * that URL and then finishes the activity through the callback; without one, the activity finishes
 * at once.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment

import com.veldevo.online.core.menu.model.DialogParams

internal class ShowDialogBackPressedLater(
    private val params: DialogParams,
    private val fragment: PaymentFragment
) : () -> Unit {
    override fun invoke() {
        params.showLater.url?.let { url ->
            fragment.paymentViewModel.cancelDialogBackPressed(
                url = url,
                callBack = ShowDialogBackPressedFinish(
                    fragment = fragment
                )
            )
        } ?: fragment.requireActivity().finish()
    }
}
