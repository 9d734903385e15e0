/*
 * Returns the host activity's default view model factory, read on each call; requireActivity
 * throws if the fragment is not attached.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke() = thisActivityViewModels
        .requireActivity()
        .defaultViewModelProviderFactory
}
