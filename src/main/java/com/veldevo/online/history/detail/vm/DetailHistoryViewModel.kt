/*
 * Builds the rows and bottom-button state for a transaction history detail screen, and calls the
 * history API to load details and save templates. transactionDetailInfo fills a new LiveData with
 * HistoryDetailData on a background coroutine through cloudResult. initializeItem turns such data
 * into an ordered list of ItemHistoryDetail rows posted to itemData, and sets the toolbar title
 * and the button text and visibility as it goes. saveTransactionTemplate posts a SaveSuccessModel
 * from its success callback.
 */
package com.veldevo.online.history.detail.vm

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldevo.online.common.R
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.await
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.logRepository.log
import com.veldevo.online.core.settingsRepository.SettingsRepository
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.history.detail.model.HistoryDetailData
import com.veldevo.online.history.detail.model.HistoryDetailResponseBody
import com.veldevo.online.history.detail.model.ItemAction
import com.veldevo.online.history.detail.model.ItemHistoryDetail
import com.veldevo.online.history.detail.model.SaveSuccessModel
import com.veldevo.online.history.main.api.HistoryApi
import java.util.ArrayList

class DetailHistoryViewModel(private val managerRepository: ManageResource, private val historyApi: HistoryApi, private val settingsRepository: SettingsRepository, handleCloudRequest: HandleCloudRequest, fireBaseAnalyticsService: FireBaseRepository, dispatchers: Dispatchers) : BaseNetworkViewModel(handleCloudRequest, fireBaseAnalyticsService, dispatchers) {

    private val _itemData: MutableLiveData<List<ItemHistoryDetail>> = MutableLiveData()
    val itemData: LiveData<List<ItemHistoryDetail>> get() = _itemData

    /**
     * Computed on first read by blocking on the settings repository through
     * dispatchers.runBlocking, then cached by lazy, so only the first access waits for the URL.
     */
    val imgUrl by lazy {
        dispatchers.runBlocking {
            settingsRepository.getFullImageUrl().await()
        }
    }
    private val _saveSuccessMessage = MutableLiveData<SaveSuccessModel>()
    val saveSuccessMessage: LiveData<SaveSuccessModel> get() = _saveSuccessMessage

    private val _toolbarTitle = MutableLiveData<String>()
    val toolbarTitle: LiveData<String> get() = _toolbarTitle

    /**
     * Holds a View visibility constant. This class only ever sets VISIBLE, so no value is emitted
     * unless the repeat or reverse condition below applies.
     */
    private val _buttonVisible = MutableLiveData<Int>()
    val buttonVisible: LiveData<Int> get() = _buttonVisible

    private val _buttonText = MutableLiveData<String>()
    /**
     * Exposes _buttonText under this name.
     */
    val buttonNext: LiveData<String> get() = _buttonText


    /**
     * Rows come in a fixed order: status row, then one row per param, then the check, template and
     * autopayment rows. If transactionStatus is null, an empty list is posted. Any exception is
     * logged, and no list is posted.
     */
    fun initializeItem(data: HistoryDetailData){
        try {
            data.serviceName?.let { _toolbarTitle.value = it }
            val list = ArrayList<ItemHistoryDetail>()
            if (data.transactionStatus != null){
                // A code other than these three adds no status row, but the params are still
                // listed. For example, "REJECTED" gives the error icon with the status name as
                // heading and the date as body.
                when(data.transactionStatus.code) {
                    "IN_PROCESSING" ->{
                        list.add(ItemHistoryDetail(bodyText = data.date, icon = managerRepository.drawable(R.drawable.ic_transaction_in_progress),
                            headText = data.transactionStatus.name))
                    }

                    "REJECTED" -> {
                        list.add(ItemHistoryDetail(bodyText = data.date, icon = managerRepository.drawable(R.drawable.ic_transaction_error),
                            headText = data.transactionStatus.name))
                    }
                    "COMPLETED" -> {
                        list.add(ItemHistoryDetail(bodyText = data.date, icon = managerRepository.drawable(R.drawable.ic_transaction_done),
                            headText = data.transactionStatus.name))
                    }
                }
                data.params?.let {
                    for (i in data.params) {
                        // Each param becomes a copyable row whose icon URL is imgUrl followed by
                        // the param's icon value.
                        list.add(ItemHistoryDetail(iconUrl = imgUrl + i.icon, headText = i.name,
                            bodyText = i.label, clickAction = ItemAction.COPY))
                    }
                }
                if (data.transactionStatus?.code == "COMPLETED") {
                    data.transactionType?.let {
                        // Only a COMPLETED PAYMENT or AUTO_PAYMENT gets the check row. The
                        // template and autopayment rows and the repeat button then depend on their
                        // own flags.
                        if (it.code == "PAYMENT" || it.code == "AUTO_PAYMENT") {

                            list.add(ItemHistoryDetail(
                                icon = managerRepository.drawable(R.drawable.ic_history_detail_favorites_check),
                                bodyText = managerRepository.string(com.veldevo.online.history.R.string.history_action_show_check),
                                clickAction = ItemAction.CHECK))

                            if (data.addToFavorite) {
                                list.add(ItemHistoryDetail(icon = managerRepository.drawable(R.drawable.ic_favorites),
                                    bodyText = managerRepository.string(com.veldevo.online.history.R.string.templates_action_add_to_template),
                                    clickAction = ItemAction.TEMPLATE))
                            }

                            if (data.is_autopayment) {
                                list.add(ItemHistoryDetail(icon = managerRepository.drawable(com.veldevo.online.history.R.drawable.timer),
                                    bodyText = managerRepository.string(com.veldevo.online.history.R.string.autopayment_action_create_autopayment),
                                    clickAction = ItemAction.CREATE_AUTO_PAYMENT))
                            }

                            if (data.isPaymentRepeatable) {
                                _buttonVisible.value = View.VISIBLE
                                _buttonText.value = managerRepository.string(com.veldevo.online.history.R.string.history_action_repeat_pay)
                            }
                        }
                    }
                }

                // This check ignores status and type. Because it runs after the repeat block, its
                // text replaces the repeat text when both flags are set.
                if(data.isReversePayment){
                    _buttonText.value = managerRepository.string(com.veldevo.online.history.R.string.history_action_reverse_pay)
                    _buttonVisible.value = View.VISIBLE
                }
            }
            // The fields above are written with value, which must happen on the main thread. The
            // list is delivered to observers through postValue.
            _itemData.postValue(list!!)
        }catch (e: Exception){
            log.e("DetailHistoryActivity", e.message.toString())
        }
    }
    /**
     * Sends the transaction ID and name in a HistoryDetailResponseBody. Only the success branch is
     * handled here, where it builds the confirmation message, icon and close-button text from
     * resources.
     */
    fun saveTransactionTemplate(transactionID: String, name: String) {
        dispatchers.launchBackground {
            cloudResult(
                successResult = {
                    _saveSuccessMessage.postValue(
                            SaveSuccessModel(
                                    message = managerRepository.string(com.veldevo.online.history.R.string.templates_message_template_added_successfully),
                                    icon = managerRepository.drawable(R.drawable.ic_dialog_done),
                                    buttonText = managerRepository.string(com.veldevo.online.core_ui.R.string.base_action_close)))
                },
                call = {
                    historyApi.saveTransactionTemplate(HistoryDetailResponseBody(transactionId = transactionID, name = name))
                })
        }
    }

    /**
     * Each call returns a new LiveData, which receives the response's data field once the request
     * succeeds. A null response, or null data, posts null.
     */
    fun transactionDetailInfo(transactionID: String): LiveData<HistoryDetailData> {
        val liveData: MutableLiveData<HistoryDetailData> = MutableLiveData()
        dispatchers.launchBackground {
            cloudResult(
                successResult = {
                    liveData.postValue(it?.data)
                },
                call = {
                    historyApi.transactionDetailInfo(transactionID)
                })
        }
        return liveData
    }



    /**
     * Returns no screen name.
     */
    override fun screenName(): String? = null
}
