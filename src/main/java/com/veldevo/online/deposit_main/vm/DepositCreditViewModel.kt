/*
 * Drives a deposit and credit list and the online credit apply, info and SMS-confirm requests,
 * plus a one-time flag kept in local storage. Each action starts a background coroutine and sends
 * its request through cloudResult, whose success callback pushes values into communication
 * objects. Callers read those values through the observe methods. When the list response carries
 * sync params, the list comes from polling a background job, and each job status is turned into
 * loading, visibility and status values. A locally stored string decides whether items with a
 * non-null status stay in the list.
 */
package com.veldevo.online.deposit_main.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.veldevo.online.common.model.transaction.TransactionConfirmData
import com.veldevo.online.common_api.jobcheck.model.JobCheckBody
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.await
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.localRepository.ReadLocalData
import com.veldevo.online.core.localRepository.SaveLocalData
import com.veldevo.online.core.settingsRepository.SettingsRepository
import com.veldevo.online.core.tokenRepository.UpdateTokenBeforeGetHashCodeRepository
import com.veldevo.online.core.userRepository.UserRepository
import com.veldevo.online.core_ui.communication.BooleanCommunication
import com.veldevo.online.core_ui.communication.StringCommunication
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.credit.api.CreditOnlineApi
import com.veldevo.online.credit.model.OnlineCreditConfirm
import com.veldevo.online.deposit_main.api.DepositCreditService
import com.veldevo.online.deposit_main.communication.DepositAndCreditCommunication
import com.veldevo.online.deposit_main.communication.OnlineCreditInfoCommunication
import com.veldevo.online.deposit_main.communication.StatusJobCommunication
import com.veldevo.online.deposit_main.model.DepositAccountData
import com.veldevo.online.deposit_main.model.JobCheckStatus
import com.veldevo.online.jobcheck.jobcheck.JobCheckRepository
import com.veldevo.online.jobcheck.model.JobStatus
import com.google.gson.reflect.TypeToken

class DepositCreditViewModel(
    private val onlineCreditOnlineApi: CreditOnlineApi,
    private val settingsRepository: SettingsRepository,
    private val depositAndCreditCommunication: DepositAndCreditCommunication,
    private val stringCommunication: StringCommunication,
    private val statusJobCommunication: StatusJobCommunication,
    private val booleanCommunication: BooleanCommunication,
    private val depositCreditService: DepositCreditService,
    private val jobCheckRepository: JobCheckRepository,
    private val onlineCreditInfoCommunication: OnlineCreditInfoCommunication,
    private val onlineCreditInfoCommunicationDialog: StringCommunication,
    private val smsHashCodeRepository: UpdateTokenBeforeGetHashCodeRepository,
    private val saveLocalData: SaveLocalData,
    private val readLocalData: ReadLocalData,
    private val userRepository: UserRepository,
    handleCloudRequest: HandleCloudRequest,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    dispatchers: Dispatchers
) : BaseNetworkViewModel(
    handleCloudRequest,
    dataAnalyticsSystemRepository,
    dispatchers
) {
    companion object {
        /**
         * Local storage key for the boolean that saveShowCase reads and then sets to true.
         */
        const val OPEN_SHOW_CASE = "open_show_case"
    }

    override fun screenName(): String? = null

    /**
     * Returns true only when the user has an onlineCreditServiceId and the flag is not stored yet,
     * and stores the flag in that case. Once the flag is stored, every later call returns false.
     */
    private suspend fun saveShowCase(): Boolean {
        if (userRepository.userModel().await()?.onlineCreditServiceId == null) return false
        val openShowCase =
            readLocalData.readBoolean(OPEN_SHOW_CASE, false).await()
        if (openShowCase) return false
        saveLocalData.saveBoolean(OPEN_SHOW_CASE, true)
        return true
    }

    /**
     * Sends the apply request for id, and its success callback does nothing.
     */
    fun apply(id: String) {
        dispatchers.launchBackground {
            cloudResult(successResult = {}) {
                onlineCreditOnlineApi.apply(id)
            }
        }
    }

    /**
     * With infoForDialog set, calls apply and emits the same id to the dialog communication on
     * success. Otherwise it fetches info for id and emits the returned data. A null response or
     * null data emits nothing.
     */
    fun confirmCredit(id: String, infoForDialog: Boolean = false) {
        dispatchers.launchBackground {
            if (infoForDialog) {
                cloudResult(
                    successResult = {
                        onlineCreditInfoCommunicationDialog.map(id)
                    }
                ) {
                    onlineCreditOnlineApi.apply(id)
                }
            } else {
                cloudResult(
                    successResult = {
                        it ?: return@cloudResult
                        val data = it.data ?: return@cloudResult
                        data.transaction_id = id
                        onlineCreditInfoCommunication.map(data)
                    }) {
                    onlineCreditOnlineApi.info(id)
                }
            }
        }
    }

    /**
     * Gets the hash code from smsHashCodeRepository using the entered code, then confirms id with
     * that hash. A null hash is sent as an empty string.
     */
    fun confirmSmsCode(id: String, code: String) {
        dispatchers.launchBackground {
            val smsHashCode =
                smsHashCodeRepository.checkAndGetHashCode(
                    dispatchers,
                    handleCloudRequest,
                    code
                ) ?: ""
            cloudResult(successResult = {}) {
                onlineCreditOnlineApi.confirm(OnlineCreditConfirm(id, smsHashCode))
            }
        }
    }

    /**
     * Receives the info payloads emitted by the non-dialog branch of confirmCredit.
     */
    fun observeCreditInfo(lifecycleOwner: LifecycleOwner, observer: Observer<TransactionConfirmData>) {
        onlineCreditInfoCommunication.observe(lifecycleOwner, observer)
    }

    /**
     * Receives the ids emitted by the dialog branch of confirmCredit.
     */
    fun observeCreditInfoDialog(lifecycleOwner: LifecycleOwner, observer: Observer<String>) {
        onlineCreditInfoCommunicationDialog.observe(lifecycleOwner, observer)
    }

    /**
     * Loads the list for type. If the response has syncParams, it polls the job named there at its
     * tryInterval. Otherwise it uses the response data directly.
     */
    fun depositsAndCredits(type: String, sync: Boolean = true) {
        dispatchers.launchBackground {
            // toBoolean is true only for "true" in any letter case. A missing value or any other
            // text gives false, and then only items whose status is null are kept.
            val isDownloadRequisites = readLocalData.readString("a_is_show_credit_status", null)
                .await()
                .toBoolean()
            // The kept items are gathered in this single list, which both branches below fill
            // before emitting it.
            val arrayList = arrayListOf<DepositAccountData>()

            // Prepends the full image URL to each item's icon in place, so base "host/img/" and
            // icon "a.png" become "host/img/a.png".
            suspend fun updateImageUrl(list: List<DepositAccountData>) {
                val fullImageUrl = settingsRepository.getFullImageUrl().await()
                list.forEach {
                    it.icon = fullImageUrl + it.icon
                }
            }

            cloudResult(successResult = { model ->
                val data = model?.data
                val metaSmbtod = model?.meta?.syncParams

                if (metaSmbtod != null) {
                    // The list is prepared by a background job: poll its status
                    jobCheckRepository.startJobCheck<List<DepositAccountData>>(
                        metaSmbtod.tryInterval,
                        JobCheckBody(arrayListOf(metaSmbtod.jobId)),
                        type = object : TypeToken<ArrayList<DepositAccountData>>() {}.type
                    ) { jobModel ->
                        when (jobModel.status) {
                            // NotSuccess emits NOT_SUCCESS only when the job returned no data. In
                            // every case it stops loading and emits true for visibility.
                            JobStatus.NotSuccess -> {
                                if (jobModel.data == null)
                                    statusJobCommunication.map(JobCheckStatus.NOT_SUCCESS)
                                loading(false)
                                booleanCommunication.map(true)
                            }
                            // While the job is still running, loading is shown and visibility is
                            // emitted as false.
                            JobStatus.Loading -> {
                                loading(true)
                                booleanCommunication.map(false)
                            }
                            JobStatus.Error -> {
                                loading(false)
                                booleanCommunication.map(true)
                            }
                            // Success stops loading and forwards the job's message, if any. The
                            // list handling follows below.
                            JobStatus.Success -> {
                                loading(false)
                                jobModel.message?.let { stringCommunication.map(it) }
                            }
                        }
                        // Only Success continues past this point, and every other status returns
                        // from the callback here.
                        if (jobModel.status == JobStatus.Success) {
                            jobModel.data?.let {
                                updateImageUrl(it)
                                if (!isDownloadRequisites)
                                    // Same status filter as the direct branch, which keeps only
                                    // items without a status when the local flag is false.
                                    arrayList.addAll(it.filter { data -> data.status == null })
                                else
                                    arrayList.addAll(it)
                                depositAndCreditCommunication.map(arrayList)
                            }
                        } else return@startJobCheck

                        // An empty job list maps to SUCCESS_EMPTY. A non-empty list, or null data,
                        // maps to SUCCESS.
                        if (jobModel.data?.isEmpty() == true)
                            statusJobCommunication.map(JobCheckStatus.SUCCESS_EMPTY)
                        else statusJobCommunication.map(JobCheckStatus.SUCCESS)
                    }
                } else {
                    // Without sync params, a present meta or a null or empty list counts as an
                    // empty result. It emits SUCCESS_EMPTY and visibility true, and emits no list.
                    if (model?.meta != null || data.isNullOrEmpty()) {
                        statusJobCommunication.map(JobCheckStatus.SUCCESS_EMPTY)
                        booleanCommunication.map(true)
                        return@cloudResult
                    }
                    updateImageUrl(data)
                    if (!isDownloadRequisites)
                        arrayList.addAll(data.filter { it.status == null })
                    else
                        arrayList.addAll(data)
                    depositAndCreditCommunication.map(arrayList)
                }
            }) {
                depositCreditService.depositsAndCredits(type, sync)
            }
        }
    }

    /**
     * Receives the filtered lists emitted by depositsAndCredits.
     */
    fun observeData(lifecycleOwner: LifecycleOwner, observer: Observer<List<DepositAccountData>>) {
        depositAndCreditCommunication.observe(lifecycleOwner, observer)
    }

    /**
     * Receives the job and empty-result statuses set in depositsAndCredits.
     */
    fun observeStatusJob(lifecycleOwner: LifecycleOwner, observer: Observer<JobCheckStatus>) {
        statusJobCommunication.observe(lifecycleOwner, observer)
    }

    fun observeMessage(lifecycleOwner: LifecycleOwner, observer: Observer<String>) {
        stringCommunication.observe(lifecycleOwner, observer)
    }

    /**
     * Receives true after an error, a NotSuccess status or an empty result, and false while a job
     * is loading.
     */
    fun observeVisibleView(lifecycleOwner: LifecycleOwner, observer: Observer<Boolean>) {
        booleanCommunication.observe(lifecycleOwner, observer)
    }

    /**
     * Blocks the calling thread until saveShowCase finishes, then returns its result.
     */
    fun openShowCase() = dispatchers.runBlocking { saveShowCase() }
}
