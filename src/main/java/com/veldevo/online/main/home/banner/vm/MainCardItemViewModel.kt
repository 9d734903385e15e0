/*
 * Backs a single offer card. initData decides whether the card is shown or hidden, and
 * initListener decides whether taps go to the button or to the whole card. navigate looks up the
 * card's action URL in the menu on a background dispatcher. It sends the found item to either the
 * service channel or the category channel, chosen by the card's action string. The observer*
 * methods let the view subscribe to those channels and to payment navigation with its own
 * lifecycle owner. showUnSupportedDialog posts a one-off "update the app" dialog model.
 */
package com.veldevo.online.main.home.banner.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.veldevo.online.autopayment.communication.CategoryCommunication
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.await
import com.veldevo.online.core.localRepository.ReadMenu
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core_ui.R
import com.veldevo.online.core_ui.communication.StringCommunication
import com.veldevo.online.core_ui.dialog.model.InfoDialogModel
import com.veldevo.online.core_ui.observer.SingleLiveEvent
import com.veldevo.online.core_ui.vm.BaseViewModel
import com.veldevo.online.main.home.banner.model.OffersCardsModel

/**
 * categoryCommunication and serviceCommunication have the same type, and only the value of
 * cardModel.action decides which one receives a result.
 */
public class MainCardItemViewModel internal constructor(
    dispatchers: Dispatchers,
    analyticsRepository: FireBaseRepository,
    private val manageResource: ManageResource,
    private val categoryCommunication: CategoryCommunication,
    private val serviceCommunication: CategoryCommunication,
    private val navigateToPayment: StringCommunication,
    private val readMenu: ReadMenu
) : BaseViewModel(analyticsRepository, dispatchers) {

    private val _showData: MutableLiveData<OffersCardsModel> = MutableLiveData()
    val showData: LiveData<OffersCardsModel> = _showData
    private val _hideView: MutableLiveData<Boolean> = MutableLiveData()
    val hideView: LiveData<Boolean> = _hideView
    /**
     * Paired with the card listener: after initListener, exactly one of the two is true and the
     * other is null.
     */
    private val _buttonListener: MutableLiveData<Boolean?> = MutableLiveData()
    val buttonListener: LiveData<Boolean?> = _buttonListener
    private val _cardListener: MutableLiveData<Boolean?> = MutableLiveData()
    val cardListener: LiveData<Boolean?> = _cardListener

    /**
     * A one-shot event, so a dialog is not shown again when a new observer subscribes.
     */
    val dialogData = SingleLiveEvent<InfoDialogModel>()

    /**
     * Builds the dialog from an info icon and the update and close labels, and hands the caller's
     * action to the dialog model.
     */
    fun showUnSupportedDialog(action: () -> Unit) {
        val infoDialogModel = InfoDialogModel(
            manageResource.drawable(R.drawable.ic_dialog_info),
            manageResource.string(com.veldevo.online.common.R.string.base_message_update_app),
            manageResource.string(com.veldevo.online.common.R.string.base_message_allow_in_new_version),
            manageResource.string(com.veldevo.online.common.R.string.base_action_update),
            manageResource.string(R.string.base_action_close),
            action
        )

        // Assigning value must happen on the main thread, because LiveData throws otherwise.
        dialogData.value = infoDialogModel
    }

    init {
        navigateToPayment.mapToSingle()
    }

    fun initData(it: OffersCardsModel?) {
        // Only null is rejected, so empty strings still show the card. For example, subTitle "",
        // title "A" and button "B" leads to showData, while a null button or a null model sets
        // hideView to true.
        if (it?.subTitle != null && it.title != null && it.button != null) {
            _showData.value = it
        } else {
            _hideView.value = true
        }
    }

    fun initListener(data: OffersCardsModel?) {
        // A null model, a null button or an empty button text all make the whole card clickable.
        // For example, button "" gives cardListener true and buttonListener null.
        if (data?.button.isNullOrEmpty()) {
            _buttonListener.value = null
            _cardListener.value = true
        } else {
            _buttonListener.value = true
            _cardListener.value = null
        }
    }

    fun navigate(cardModel: OffersCardsModel) {
        // Looks up the card's menu item and forwards it to the service or category screen
        dispatchers.launchBackground {
            // Nothing is sent when actionUrl is null, when the menu has no child for it, or when
            // action is neither "service" nor "category".
            cardModel.actionUrl?.let { url ->
                readMenu.readChildById(url).await()?.let {
                    when (cardModel.action) {
                        "service" -> serviceCommunication.map(it)
                        "category" -> categoryCommunication.map(it)
                    }
                }
            }
        }
    }

    companion object {
        private const val CARD_DATA = "CARD_DATA"
        private const val SERVICE_ID = "id"
    }
    /**
     * This view model reports no screen name to its base class.
     */
    override fun screenName(): String? {
        return null
    }

    /**
     * The observer receives menu items only for cards whose action is "category".
     */
    fun observerCategory(lifecycleOwner: LifecycleOwner, observer: Observer<ServiceMenuData>) {
        categoryCommunication.observe(lifecycleOwner, observer)
    }

    fun observerPayment(lifecycleOwner: LifecycleOwner, observer: Observer<String>) {
        navigateToPayment.observe(lifecycleOwner, observer)
    }

    /**
     * The observer receives menu items only for cards whose action is "service".
     */
    fun observerService(lifecycleOwner: LifecycleOwner, observer: Observer<ServiceMenuData>) {
        serviceCommunication.observe(lifecycleOwner, observer)
    }
}
