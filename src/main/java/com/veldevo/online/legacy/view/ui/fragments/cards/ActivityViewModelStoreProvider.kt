/*
 * Returns the host activity's ViewModelStore; requireActivity throws if the fragment is not
 * attached, so call this only while it is attached.
 */
package com.veldevo.online.legacy.view.ui.fragments.cards

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val thisActivityViewModels: Fragment) {
	operator fun invoke(): ViewModelStore = thisActivityViewModels.requireActivity().viewModelStore
}
