/*
 * Returns the host activity's view model store, so view models fetched through it are shared with
 * the activity and its fragments.
 */
package com.veldevo.online.legacy.view.ui.fragments.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelStore {
    override fun invoke() = thisActivityViewModels
        .requireActivity()
        .viewModelStore
}
