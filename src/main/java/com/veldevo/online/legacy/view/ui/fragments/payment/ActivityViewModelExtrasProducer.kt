/*
 * Supplies creation extras for activity-scoped view models requested from a fragment.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A given producer wins; otherwise the host activity's defaults are used, and
        // requireActivity throws if the fragment is detached.
        return extrasProducer?.invoke()
            ?: thisActivityViewModels
                .requireActivity()
                .defaultViewModelCreationExtras
    }
}
