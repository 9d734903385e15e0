/*
 * ViewModel for the account actions screen. It loads the account's action menu and the account
 * info, keeping only menu keys it supports and turning icon paths into full URLs. Card
 * lock/unlock, the 3-D Secure toggle and SMS notification changes each follow the same path. First
 * a FullScreenLoadingModel goes out on blockLoading, then the API call runs, and on success a job
 * check is started whose status updates are sent to jobResponse or smsJobResponse. On failure the
 * result data goes to errorHandler instead. The PIN change info, the SMS code and set-as-default
 * calls send their results through LiveData, and the card number, expiry and CVV come from the
 * injected StringCommunication objects.
 */
package com.veldevo.online.modules.account_actions.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.veldevo.online.R
import com.veldevo.online.common_api.jobcheck.model.JobCheckBody
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.core.await
import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.core.settingsRepository.SettingsRepository
import com.veldevo.online.core.utils.SingleLiveData
import com.veldevo.online.core_ui.communication.StringCommunication
import com.veldevo.online.jobcheck.jobcheck.JobCheckRepository
import com.veldevo.online.jobcheck.model.JobCheckStatusModel
import com.veldevo.online.legacy.mvvm.module.accounts.selected_account.model.FullScreenLoadingModel
import com.veldevo.online.legacy.service.model.CardAccountData
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardMetaResponseModel
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCardResponseDataModel
import com.veldevo.online.modules.account_actions.change_pin_card.model.ChangePinCodeModel
import com.veldevo.online.modules.account_actions.change_pin_card.model.DataModel
import com.veldevo.online.modules.account_actions.model.AccountSMSNotificationBody
import com.veldevo.online.modules.account_actions.model.CardActionModel
import com.veldevo.online.modules.account_actions.model.CardLockUnlockModel
import com.veldevo.online.modules.account_actions.model.JobCheckMeta
import com.veldevo.online.modules.account_actions.model.SMSJobCheckModel
import com.veldevo.online.modules.account_actions.model.SMSSuccessModel
import com.veldevo.online.modules.account_actions.model.Visa3DSJobDataModel
import com.veldevo.online.modules.account_actions.model.Visa3DSecureRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The three StringCommunication instances are only passed through to callers by the observe
 * methods below, and this class never writes to them.
 */
class AccountActionsFragmentViewModel(private val jobCheckRepository: JobCheckRepository,
                                      private val cardNumberCommunication: StringCommunication,
                                      private val cardDateExpireCommunication: StringCommunication,
                                      private val cardCVVCommunication: StringCommunication,
                                      private val _settingsRepository:
                                      SettingsRepository) : BaseViewModel() {
    /**
     * Holds the last lock or unlock request; it is set by cardLockAndUnLock just before the
     * request is sent.
     */
    var block: CardLockUnlockModel? = null
    /**
     * Holds the last 3-D Secure request; it is set by change3DSecureStatus and read back inside
     * its coroutine.
     */
    var chaneVisa3DSRequest: Visa3DSecureRequestBody? = null

    private val _3d_secure = MutableSharedFlow<JobCheckStatusModel<Visa3DSJobDataModel>>()
    val vise3DSecure = _3d_secure.asSharedFlow()
    /**
     * Carries job status for both lock/unlock and 3-D Secure jobs, so a collector cannot tell the
     * two apart from the flow itself. With no replay, anything emitted while nobody collects is
     * lost.
     */
    private val _jobResponse = MutableSharedFlow<JobCheckStatusModel<Visa3DSJobDataModel>>()
    val jobResponse: SharedFlow<JobCheckStatusModel<Visa3DSJobDataModel>> = _jobResponse
    /**
     * Posted by sendSms only when the response has data, a message and meta all present.
     */
    private val _sendSmsCodeTimer = SingleLiveData<ChangePinCodeModel>()

    val sendSmsCodeTimer: LiveData<ChangePinCodeModel> = _sendSmsCodeTimer

    private val _smsJobResponse = MutableSharedFlow<JobCheckStatusModel<SMSSuccessModel>>()
    val smsJobResponse: SharedFlow<JobCheckStatusModel<SMSSuccessModel>> = _smsJobResponse

    /**
     * Shared by the lock, 3-D Secure and SMS notification actions; each one emits here before its
     * API call so the screen can show a full-screen loader.
     */
    private val _blockLoading = MutableSharedFlow<FullScreenLoadingModel>()
    val blockLoading = _blockLoading.asSharedFlow()
    private val _accountActions = SingleLiveData<List<CardAccountData.Data>>()
    val accountActions: LiveData<List<CardAccountData.Data>> = _accountActions
    private val _accountInfo = SingleLiveData<CardActionModel.AccountInfoModel>()
    val accountInfo: LiveData<CardActionModel.AccountInfoModel> = _accountInfo


    /**
     * BLOCK and VISA_3DS are not used anywhere in this class.
     */
    companion object {
        const val BLOCK = "BLOCK"
        const val VISA_3DS = "visa_3ds"

        // Menu item keys this screen knows how to handle; others are filtered out
        private val supportedKeys = listOf("full_repay",
            "repay",
            "request_balance",
            "pay_and_send",
            "lock",
            "unlock",
            "fill",
            "detach",
            "information",
            "rename",
            "statement",
            "show",
            "hide",
            "withdraw_funds",
            "attach_business_account",
            "detach_business_account",
            "close",
            "contract",
            "disable_3d_secure",
            "enable_3d_secure",
            "change-pin",
            "default",
            "not_default",
            "enable_sms_notification",
            "disable_sms_notification"
        )
    }

    /**
     * Sends a lock (blockCard = true) or unlock request and, on success, polls the returned job.
     * Loading is switched on right away and switched off once startJobCheck returns or the error
     * is posted.
     */
    fun cardLockAndUnLock(account_id: String, blockCard: Boolean) {

        setLoading(true)
        block = CardLockUnlockModel(account_id, blockCard)
        viewModelScope.launch(Dispatchers.IO) {
            // The title and message of the loader depend on the direction: lock texts for true,
            // unlock texts for false.
            if (block?.block == true) {
                _blockLoading.emit(
                    FullScreenLoadingModel(
                        title = resManagerRepository.getString(R.string.account_title_lock_card),
                        message = resManagerRepository.getString(R.string.account_message_lock_cart),
                        status = true
                    )
                )

            } else {
                _blockLoading.emit(
                    FullScreenLoadingModel(
                        title = resManagerRepository.getString(R.string.account_title_unlock_card),
                        message = resManagerRepository.getString(R.string.account_message_unlock_card),
                        status = true
                    )
                )
            }

            val result = getResult { apiService.cardLockUnclock(block!!) }
            if (result.isSucces()) {
                // The meta of a successful response is expected to carry sync_params with the job
                // id and the polling interval.
                val data = result.meta as JobCheckMeta
                // Poll the job status and forward every update to jobResponse
                jobCheckRepository.startJobCheck(data.sync_params.try_interval,
                    JobCheckBody(arrayListOf(data.sync_params.job_id)), Visa3DSJobDataModel::class.java) {
                    // The job check callback is not a suspend context, so each update is emitted
                    // from a new coroutine.
                    viewModelScope.launch {
                        _jobResponse.emit(it)
                    }
                }
            } else {
                errorHandler.postValue(result.data)
            }

            setLoading(false)
        }
    }

    /**
     * Same flow as cardLockAndUnLock, but for enabling (status = true) or disabling 3-D Secure.
     * Job updates go to the same jobResponse flow.
     */
    fun change3DSecureStatus(account_id: String, status: Boolean) {
        chaneVisa3DSRequest = Visa3DSecureRequestBody(account_id, status)
        setLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            if (chaneVisa3DSRequest?.status == true) {
                _blockLoading.emit(
                    FullScreenLoadingModel(
                        title = resManagerRepository.getString(R.string.account_title_enable_loading_visa3ds),
                        message = resManagerRepository.getString(R.string.account_message_enable_loading_visa3ds),
                        status = true
                    )
                )

            } else {
                _blockLoading.emit(
                    FullScreenLoadingModel(
                        title = resManagerRepository.getString(R.string.account_title_disable_loading_visa3ds),
                        message = resManagerRepository.getString(R.string.account_message_disable_loading_visa3ds),
                        status = true
                    )
                )
            }

            // The body is read from the field set a few lines above, not from the parameters.
            val result = getResult { apiService.visa3DSecure(chaneVisa3DSRequest!!) }
            if (result.isSucces()) {
                val data = result.meta as JobCheckMeta
                jobCheckRepository.startJobCheck(data.sync_params.try_interval,
                    JobCheckBody(arrayListOf(data.sync_params.job_id)), Visa3DSJobDataModel::class.java) {
                    viewModelScope.launch {
                        _jobResponse.emit(it)
                    }

                }
            } else {
                errorHandler.postValue(result.data)
            }

            setLoading(false)
        }
    }


    /**
     * Loads the menu and account info for one account. Nothing is posted if the response is not
     * successful.
     */
    fun loadAccountAction(account_id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = getGenericResult { apiService.account_action_menu(account_id) }
            if (response.isSuccess) {
                val data = response.body
                // Keeps only items whose key exactly matches a supported key; for example
                // "change-pin" is kept, but "change_pin" would be dropped.
                val menu = data?.data?.menu?.filterTo(ArrayList()) {
                    supportedKeys.any { key -> it.key == key }
                }
                // Resolves the base image URL from the response payload and waits for it before
                // any icon is changed.
                val imgUri = _settingsRepository.getFullImageUrl(
                    data?.meta?.payloads?.account_images_url).await()
                // Icons are changed in place by plain string joining: a base of "X/" and an icon
                // of "lock.png" give "X/lock.png".
                menu?.let {
                    it.forEach { item ->
                        item.icon = imgUri + item.icon
                    }
                }

                // A null menu (no body or no menu field) posts nothing to accountActions.
                menu?.let {
                    _accountActions.postValue(menu)
                }



                // Account info is posted even when the menu was null, so observers may receive
                // null.
                _accountInfo.postValue(data?.data?.account_info)
            }
        }
    }

    /**
     * Turns SMS notifications on or off. The loader texts are chosen by the enabled flag before
     * the coroutine starts.
     */
    fun setSmsNotificationAs(accountId: String, enabled: Boolean) {
        val body = AccountSMSNotificationBody(accountId, enabled)
        // The arguments are positional: title first, then message, then status.
        val loadingModel = FullScreenLoadingModel(
            if (enabled) resManagerRepository.getString(R.string.base_action_turn_on_sms_notifications)
            else resManagerRepository.getString(R.string.account_message_sms_notification_disabling),
            if (enabled) resManagerRepository.getString(R.string.base_action_turn_on_processing)
            else resManagerRepository.getString(R.string.base_message_turn_of_processing),
            true
        )

        // Unlike the lock and 3-D Secure actions, setLoading(true) is not called here, yet
        // setLoading(false) still runs at the end.
        viewModelScope.launch(Dispatchers.IO) {
            _blockLoading.emit(loadingModel)

            val result = getResult { apiService.setSMSNotificationAs(body) }
            if (result.isSucces()) {
                // The nullable cast lets a missing meta through; with null meta or null syncParams
                // no job check starts and nothing reaches smsJobResponse.
                val data = result.meta as SMSJobCheckModel?
                data?.let {
                    it.syncParams?.let { smsData ->
                        jobCheckRepository.startJobCheck(
                            smsData.tryInterval,
                            JobCheckBody(arrayListOf(smsData.jobId)),
                            SMSSuccessModel::class.java
                        ) {
                            // This launch is not called on viewModelScope explicitly, unlike the
                            // callbacks in the other two job actions.
                            launch(Dispatchers.IO) {
                                _smsJobResponse.emit(it)
                            }
                        }
                    }

                }
            } else {
                errorHandler.postValue(result.data)
            }

            setLoading(false)
        }
    }

    /**
     * Each call returns its own new LiveData, so the caller must observe the returned instance. It
     * gets a value only on success.
     */
    fun changePinCardInfo(accountId: String): LiveData<ChangePinCardResponseDataModel> {
        val data = MutableLiveData<ChangePinCardResponseDataModel>()
        // No dispatcher is given, so this runs on viewModelScope's default dispatcher; postValue
        // is still used.
        viewModelScope.launch {
            val response = getGenericResult { apiService.changePinCardInfo(accountId) }
            if (response.isSuccess) {
                data.postValue(response.body?.data)
            }
        }
        return data
    }

    /**
     * Forwards the observer to the shared CVV source; the expiry and number methods below do the
     * same for their sources.
     */
    fun observeCardCVV(owner: LifecycleOwner, observer: Observer<String>) {
        cardCVVCommunication.observe(owner, observer)
    }

    fun observeCardDateExpire(owner: LifecycleOwner, observer: Observer<String>) {
        cardDateExpireCommunication.observe(owner, observer)
    }

    fun observeCardNumber(owner: LifecycleOwner, observer: Observer<String>) {
        cardNumberCommunication.observe(owner, observer)
    }

    /**
     * Asks the server to send a PIN change SMS code. On success it posts a ChangePinCodeModel made
     * from the order id, the message and the response meta.
     */
    fun sendSms(account_id: String?) {
        viewModelScope.launch {
            val result = getGenericResult { apiService.changePinCardSendSmsCode(account_id!!) }
            if (result.isSuccess) {
                val response = result.body
                response?.data?.let {
                    response.message?.let { msg ->
                        val dataModel = DataModel(it.orderId, msg)

                        // The meta is passed along whole with the DataModel, so any timer values
                        // it holds reach the screen unchanged.
                        response.meta?.let { meta ->
                            _sendSmsCodeTimer.postValue(
                                ChangePinCodeModel(
                                    dataModel,
                                    meta
                                )
                            )
                        }
                    }
                }

            }
        }
    }

    /**
     * Calls the given action URL to make the account the default one. The returned LiveData gets
     * the server's message and code as a Pair, and gets nothing on failure or an empty body.
     */
    fun setAsDefault(actionUrl: String): LiveData<Pair<String?, Int>> {
        val liveData = MutableLiveData<Pair<String?, Int>>()
        viewModelScope.launch {
            val result = getGenericResult { apiService.setDefaultAccount(actionUrl) }
            if (result.isSuccess) {
                result.body?.let { data ->
                    liveData.postValue(Pair(data.message, data.code))
                }
            }
        }
        return liveData
    }
}
