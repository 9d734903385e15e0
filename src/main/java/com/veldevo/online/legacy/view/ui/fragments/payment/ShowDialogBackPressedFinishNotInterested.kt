/*
 * Finishes the host activity once the not-interested back-press choice has been sent.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment

internal class ShowDialogBackPressedFinishNotInterested(
    private val fragment: PaymentFragment
) : () -> Unit {
    override fun invoke() = fragment.requireActivity().finish()
}
