/*
 * Handles the job-check result of a block/unblock or Visa 3DS change on the account actions
 * fragment. On success it appends each finished action to the intent's "actions" extra, updates
 * accountData in place, shows a done dialog and reloads. Loading sets the loading state, and both
 * failure states show a reject dialog and then reload. The extra is an ArrayList of
 * AccountActionModel that grows with each success, so it holds every action appended on this
 * intent.
 */
package com.veldevo.online.legacy.view.ui.fragments.cards

import androidx.core.content.ContextCompat
import com.veldevo.online.common.AccountActionModel
import com.veldevo.online.common.CardActions
import com.veldevo.online.common.R
import com.veldevo.online.common.extention.toSentence
import com.veldevo.online.core.BaseFragmentWithoutVM
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.jobcheck.model.JobCheckStatusModel
import com.veldevo.online.jobcheck.model.JobStatus
import com.veldevo.online.modules.account_actions.model.Visa3DSJobDataModel

internal class Visa3DSObserver(private val fragment: AccountActionsFragment) {
	operator fun invoke(model: JobCheckStatusModel<Visa3DSJobDataModel>) = with(fragment) {
		when (model.status) {
			JobStatus.Success -> {
				// Runs only when the view model holds a block request; its block flag picks BLOCK,
				// setting the status code to BLOCKED, or UNBLOCK, clearing it to null.
				viewModel.block?.let {
					var actions = arrayListOf<AccountActionModel>()
					// Starts from the list already in the intent so earlier actions are kept; with
					// no extra, a new empty list is used.
					if (intent.hasExtra("actions")) {
						actions =
							intent.getSerializableExtra("actions") as ArrayList<AccountActionModel>
					}
					actions.add(
						AccountActionModel(
							if (it.block) {
								// also mutates accountData itself, so the same object passed below
								// carries the new status.
								accountData.also {
									it.account_status_code = AccountActionsFragment.BLOCKED
								}
								CardActions.BLOCK
							} else {
								accountData.also {
									it.account_status_code = null
								}
								CardActions.UNBLOCK
							},
							accountData
						)
					)
					intent.putExtra("actions", actions)
				}
				// Checked after the block step and re-reads the extra written there, so if both
				// requests are set, both actions end up stored.
				viewModel.chaneVisa3DSRequest?.let {
					var actions = arrayListOf<AccountActionModel>()
					if (intent.hasExtra("actions")) {
						actions =
							intent.getSerializableExtra("actions") as ArrayList<AccountActionModel>
					}
					// A true status maps to VISA_3DS_ENABLE and false to VISA_3DS_DISABLE; the
					// status is also copied into accountData.is_enabled_3d_secure.
					actions.add(
						AccountActionModel(
							if (it.status)
								CardActions.VISA_3DS_ENABLE
							else
								CardActions.VISA_3DS_DISABLE,
							accountData.also { data ->
								data.is_enabled_3d_secure = it.status
							}
						)
					)
					intent.putExtra(
						"actions",
						actions
					)
				}
				// Positional arguments: drawable, title, message, then button text, with the ok
				// string as fallback.
				BaseFragmentWithoutVM.infoDialog(
					requireContext(),
					InfoDialogModel(
						ContextCompat.getDrawable(
							requireContext(),
							R.drawable.ic_dialog_done
						),
						model.data?.title,
						model.data?.message,
						model.data?.button_text?.toSentence()
							?: getString(R.string.ok)
					)
				)
				reload()
			}
			JobStatus.Loading -> {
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
			// The server message is ignored here; the fixed visa_3ds_error text is shown.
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
