/*
 * Forwards full-screen loading models from the account actions fragment to its activity's blocking
 * loader; nothing happens while the fragment has no activity.
 */
package com.veldevo.online.legacy.view.ui.fragments.cards

import com.veldevo.online.legacy.mvvm.module.accounts.selected_account.model.FullScreenLoadingModel

//region FullScreen loading

internal class FullScreenLoadingObserver(private val fragment: AccountActionsFragment) {
	operator fun invoke(model: FullScreenLoadingModel) = with(fragment) {
		activity?.showBlockLoading(model)
	}
}
