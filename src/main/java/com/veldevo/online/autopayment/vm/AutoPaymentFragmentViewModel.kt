/*
 * Drives the auto-payment list screen: it fetches auto-payments from the API on creation, caches
 * the returned DTO and turns it into a flat list with an "active" and an "inactive" section, each
 * led by a title row. The list goes out through a communication that the fragment observes. Option
 * clicks publish a bottom sheet whose entries call the status-change, delete or edit handlers.
 * After a successful status change or delete, the cached DTO is changed in place and the list is
 * rebuilt from it. Editing only emits an Intent for the fragment to act on.
 */
package com.veldevo.online.autopayment.vm

import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.veldevo.online.autopayment.api.AutoPaymentApi
import com.veldevo.online.autopayment.communication.AutoPaymentDataCommunication
import com.veldevo.online.autopayment.communication.CategoryCommunication
import com.veldevo.online.autopayment.communication.PaymentCommunication
import com.veldevo.online.autopayment.model.AutoPaymentItemModel
import com.veldevo.online.autopayment.model.AutoPaymentModelDTO
import com.veldevo.online.autopayment.model.ChangeStatusBodyModel
import com.veldevo.online.common.extention.copy
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.await
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.localRepository.MutableMenu
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core.settingsRepository.SettingsRepository
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.communication.StringCommunication
import com.veldevo.online.core_ui.communication.UniversalBottomSheetModelCommunication
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.history.R
import com.veldevo.online.template_autopayment.R.drawable
import com.veldevo.online.template_autopayment.R.string

class AutoPaymentFragmentViewModel(
	private val settingsRepository: SettingsRepository,
	private val mutableMenu: MutableMenu,
	private val toastCommunication: StringCommunication,
	private val categoryCommunication: CategoryCommunication,
	private val paymentCommunication: PaymentCommunication,
	private val universalBottomSheetModelCommunication: UniversalBottomSheetModelCommunication,
	private val resManagerRepository: ManageResource,
	private val api: AutoPaymentApi,
	private val autoPaymentDataCommunication: AutoPaymentDataCommunication,
	cloudRequest: HandleCloudRequest,
	dispatchers: Dispatchers,
	fireBaseRepository: FireBaseRepository,
) : BaseNetworkViewModel(cloudRequest, fireBaseRepository, dispatchers) {
	init {
		categoryCommunication.mapToSingle()
		toastCommunication.mapToSingle()
		// Starts the first load as soon as the view model exists, so the fragment does not need to
		// ask for data.
		autoPaymentData()
	}

	/**
	 * Last DTO from the server. The status and delete handlers change its lists in place. An error
	 * sets it to null, and later successes then skip the rebuild.
	 */
	private var autoPaymentModelDTO: AutoPaymentModelDTO? = null

	fun navigateToMainService() {
		dispatchers.launchDefault {
			// A null menu result publishes nothing. Otherwise only the first start child is sent
			// on.
			mutableMenu.readStartChildren().await()?.let { categoryCommunication.map(it.first()) }
		}
	}

	/**
	 * Rebuilds the whole list from the DTO each time, so a status change or delete is shown by
	 * calling this again on the changed cache.
	 */
	private suspend fun presentData(dto: AutoPaymentModelDTO) {

		val data = mutableListOf<AutoPaymentItemModel>()

		val active = dto.active
		// A section and its title row are added only when its list is non-null and non-empty.
		if (!active.isNullOrEmpty()) {
			AutoPaymentItemModel(title = resManagerRepository.string(R.string.history_other_active)).let(data::add)

			// Every row but the last in a section shows a divider. With 3 active items, indices 0
			// and 1 get showLine true and index 2 gets false.
			active.asSequence().map { it.map(false, true, it) }.mapIndexed { i, model ->
				model.showLine = i != active.size - 1
				model
			}.let(data::addAll)
		}

		val notActive = dto.not_active
		if (!notActive.isNullOrEmpty()) {
			AutoPaymentItemModel(title = resManagerRepository.string(R.string.history_other_inactive)).let(data::add)

			notActive.asSequence().map { it.map(false, false, it) }.mapIndexed { i, model ->
				model.showLine = i != notActive.size - 1
				model
			}.let(data::addAll)
		}

		val fullLogo = settingsRepository.getFullImageUrl().await().orEmpty()
		// Prefix icon paths with the image base URL
		data.forEach {
			if (it.icon != null && !it.icon!!.contains(fullLogo)) {
				it.icon = fullLogo + it.icon
			}
		}
		autoPaymentDataCommunication.map(data.copy())
	}

	fun autoPaymentData() {
		dispatchers.launchBackground {
			// A success with null data leaves the cache and the list unchanged. An error clears
			// the cache and is passed on through mErrorResult.
			cloudResult(call = { api.autoPayments() }, successResult = {
				if (it?.data != null) {
					autoPaymentModelDTO = it.data!!
					presentData(it.data!!)
				}
			}, errorResult = {
				autoPaymentModelDTO = null
				mErrorResult.emit(it)
			})

		}
	}

	private fun changeAutoPaymentStatus(
		model: AutoPaymentItemModel,
		isActive: Boolean,
	) {
		dispatchers.launchBackground {
			// The request sends the negation of the row's current state, so an active row is asked
			// to become inactive.
			cloudResult(call = { api.changeStatus(ChangeStatusBodyModel(model.id!!, !model.isActive)) }, successResult = {
				val map = model.map(it?.data?.subtitle)
				if (it?.message != null) {
					toastCommunication.map(it.message!!)
				}
				if (model.isActive) {
					autoPaymentModelDTO?.active?.find { it.id == map.id }?.also {
						autoPaymentModelDTO?.active?.remove(it)
					}
					autoPaymentModelDTO?.not_active?.add(map)
				} else {
					autoPaymentModelDTO?.not_active?.find { it.id == map.id }?.also {
						autoPaymentModelDTO?.not_active?.remove(it)
					}
					autoPaymentModelDTO?.active?.add(map)
				}
				autoPaymentModelDTO?.also {
					presentData(it)
				}
			})
		}
	}

	private fun deleteAutoPayment(model: AutoPaymentItemModel) {
		dispatchers.launchBackground {
			cloudResult(call = { api.delete(model.id!!) }, successResult = {
				val list = if (model.isActive) {
					autoPaymentModelDTO?.active
				} else {
					autoPaymentModelDTO?.not_active
				}

				list?.apply {
					find { it.id == model.id }?.also {
						remove(it)
					}
				}
				autoPaymentModelDTO?.also {
					presentData(it)
				}
			})
		}
	}

	private fun editAutoPayment(model: AutoPaymentItemModel) {
		// The fragment reads the "edit_autopayment" flag and the "id" extra to open editing for
		// this payment.
		Intent().apply {
			putExtra("edit_autopayment", true)
			putExtra("id", model.id)
		}.let(paymentCommunication::map)
	}


	fun observeToast(owner: LifecycleOwner, observer: Observer<String>) {
		toastCommunication.observe(owner, observer)
	}

	fun observePayAndSentData(owner: LifecycleOwner, observer: Observer<ServiceMenuData>) {
		categoryCommunication.observe(owner, observer)
	}

	override fun screenName(): String? = null

	fun observeAutoPaymentData(lifecycleOwner: LifecycleOwner, observable: Observer<List<AutoPaymentItemModel>>) {
		autoPaymentDataCommunication.observe(lifecycleOwner, observable)
	}

	fun observePaymentCommunication(lifecycleOwner: LifecycleOwner, observable: Observer<Intent>) {
		paymentCommunication.observe(lifecycleOwner, observable)
	}

	fun onItemSelected(item: AutoPaymentItemModel, position: Int) {
		editAutoPayment(item)
	}

	/**
	 * Builds a three-entry sheet: edit, then pause or resume depending on whether the row is
	 * active, then delete.
	 */
	fun onItemOptionClick(item: AutoPaymentItemModel, position: Int) {
		val dialogModels = mutableListOf<UniversalBottomSheetModel.ItemsModel>()

		fun createItemModel(id: String, @DrawableRes icon: Int, title: String): UniversalBottomSheetModel.ItemsModel {
			// Each entry's click lambda captures the tapped row, and the entry id picks which
			// handler runs.
			return UniversalBottomSheetModel.ItemsModel(id, null, title, iconDrawable = icon) {
				when (id) {
					EDIT -> editAutoPayment(item)
					PAUSE, START -> changeAutoPaymentStatus(item, item.id == START)
					DELETE -> deleteAutoPayment(item)
				}
			}
		}

		createItemModel(
			EDIT, drawable.dialog_edit_icon, resManagerRepository.string(com.veldevo.online.common.R.string.base_action_edit)
		).let(dialogModels::add)

		(if (item.isActive) {
			createItemModel(
				PAUSE, drawable.ic_pause, resManagerRepository.string(string.autopayment_action_pause)
			)
		} else {
			createItemModel(
				START, drawable.ic_play, resManagerRepository.string(string.autopayment_action_resume)
			)
		}).let(dialogModels::add)

		createItemModel(
			DELETE, drawable.dialog_delete_icon, resManagerRepository.string(string.base_action_delete)
		).let(dialogModels::add)

		UniversalBottomSheetModel(true, false, items = ArrayList(dialogModels)).let(universalBottomSheetModelCommunication::map)
	}

	fun observeUniversalBottomSheetData(lifecycleOwner: LifecycleOwner, observable: Observer<UniversalBottomSheetModel>) {
		universalBottomSheetModelCommunication.observe(lifecycleOwner, observable)
	}

	/**
	 * These strings serve both as the bottom-sheet item ids and as the keys matched in the click
	 * dispatch, so the two uses must stay the same.
	 */
	private companion object {
		const val EDIT = "EDIT"
		const val PAUSE = "PAUSE"
		const val START = "START"
		const val DELETE = "DELETE"
	}
}
