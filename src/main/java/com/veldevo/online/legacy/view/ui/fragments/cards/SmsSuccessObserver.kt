/*
 * Turns the status of an SMS job check into UI: a loading state while the job runs, otherwise an
 * info dialog followed by a reload of the fragment. Success shows the server's title, message and
 * icon with a done image; the two failure states show a reject image and a close button.
 */
package com.veldevo.online.legacy.view.ui.fragments.cards

import androidx.core.content.ContextCompat
import com.veldevo.online.common.R
import com.veldevo.online.common.extention.toSentence
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.jobcheck.model.JobCheckStatusModel
import com.veldevo.online.jobcheck.model.JobStatus
import com.veldevo.online.modules.account_actions.model.SMSSuccessModel

//region SMS SUCCESS

internal class SmsSuccessObserver(private val fragment: AccountActionsFragment) {
	operator fun invoke(model: JobCheckStatusModel<SMSSuccessModel>) = with(fragment) {
		when (model.status) {
			JobStatus.Success -> {
				// A missing button text from the server falls back to the ok string; otherwise it
				// goes through toSentence.
				BaseFragmentWithoutVM.infoDialog(
					requireContext(),
					InfoDialogModel(
						drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_dialog_done),
						title = model.data?.title,
						message = model.data?.message,
						buttonText = model.data?.buttonText?.toSentence() ?: getString(R.string.ok),
						imageUrl = model.data?.icon
					)
				)
				reload()
			}
			JobStatus.Loading -> {
				// Only this branch touches the loading state; nothing in this file turns it off
				// again.
				setLoading(true)
			}
			JobStatus.NotSuccess -> {
				BaseFragmentWithoutVM.infoDialog(
					requireContext(),
					InfoDialogModel(
						ContextCompat.getDrawable(
							requireContext(),
							R.drawable.ic_dialog_reject
						),
						message = model.message,
						buttonText = getString(com.veldevo.online.R.string.close)
					)
				)
				reload()
			}
			// Error ignores model.message and shows the fixed visa_3ds_error text.
			JobStatus.Error -> {
				BaseFragmentWithoutVM.infoDialog(
					requireContext(),
					InfoDialogModel(
						ContextCompat.getDrawable(
							requireContext(),
							R.drawable.ic_dialog_reject
						),
						message = getString(com.veldevo.online.R.string.visa_3ds_error),
						buttonText = getString(com.veldevo.online.R.string.close)
					)
				)
				reload()
			}
		}
	}
}
