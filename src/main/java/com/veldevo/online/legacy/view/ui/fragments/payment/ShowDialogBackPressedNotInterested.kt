/*
 * Handles the not-interested choice of the back-press dialog: with a URL, the view model cancels
 * with it and finishes through the callback; with a null URL, it finishes the activity directly.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment

import com.veldevo.online.core.menu.model.DialogParams

internal class ShowDialogBackPressedNotInterested(
    private val params: DialogParams,
    private val fragment: PaymentFragment
) : () -> Unit {
    override fun invoke() {
        // The elvis branch runs only when the not-interested URL is null.
        params.notInterested.url?.let { url ->
            fragment.paymentViewModel.cancelDialogBackPressed(
                url = url,
                callBack = ShowDialogBackPressedFinishNotInterested(
                    fragment = fragment
                )
            )
        } ?: fragment.requireActivity().finish()
    }
}
