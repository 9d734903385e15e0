/*
 * Callback that finishes the host activity; requireActivity throws if the fragment is detached.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment

internal class ShowDialogBackPressedFinish(
    private val fragment: PaymentFragment
) : () -> Unit {
    override fun invoke() = fragment.requireActivity().finish()
}
