/*
 * Hands out the hosting activity's default view model factory, so view models scoped there are
 * built the activity's way.
 */
package com.veldevo.online.legacy.view.ui.fragments.cards

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelsFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
