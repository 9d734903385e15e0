/*
 * Produces the creation extras for an activity-scoped view model, using the caller's extras
 * producer when one is given.
 */
package com.veldevo.online.legacy.view.ui.fragments.cards

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Without a producer this reads the activity, so requireActivity throws if the fragment is not
     * attached.
     */
    override fun invoke() =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
