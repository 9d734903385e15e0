/*
 * Yields the view model store of the owner held behind a lazy reference.
 */
package com.veldevo.online.legacy.view.ui.fragments.cards

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    /**
     * Reading the value here resolves the lazy owner on first use.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}
