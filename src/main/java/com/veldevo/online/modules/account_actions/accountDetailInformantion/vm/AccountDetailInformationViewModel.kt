/*
 * Drives an account detail screen by loading account information items, requesting a generated
 * account file and revealing a card CVV, and publishing each result through Communication objects
 * that the screen subscribes to via the observe methods. loadCardInfo must succeed first, because
 * it stores the download URL template in downloadOInformation that accountFile later fills in.
 * accountFile polls a background job and, on success, publishes a PDF path and message. showCVV
 * sends a public key with the request, decodes the reply with the matching private key and uses
 * isLoading to block overlapping requests.
 */
package com.veldevo.online.modules.account_actions.accountDetailInformantion.vm

import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.await
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.localRepository.ReadLocalData
import com.veldevo.online.core_ui.communication.BooleanCommunication
import com.veldevo.online.core_ui.communication.StringCommunication
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.common_api.jobcheck.model.JobCheckBody
import com.veldevo.online.jobcheck.jobcheck.JobCheckRepository
import com.veldevo.online.jobcheck.model.JobStatus
import com.veldevo.online.legacy.service.model.card.AccountInfo
import com.veldevo.online.legacy.service.model.card.AccountInfo.AccountInfoState.LOADING
import com.veldevo.online.legacy.service.model.card.AccountInfo.AccountInfoState.SHOW
import com.veldevo.online.legacy.view.ui.activities.AccountDetailInformationActivity.Companion.ACCOUNT_ID
import com.veldevo.online.legacy.view.ui.activities.AccountDetailInformationActivity.Companion.TITLE
import com.veldevo.online.modules.account_actions.accountDetailInformantion.api.AccountDetailInformationApi
import com.veldevo.online.modules.account_actions.accountDetailInformantion.communication.AccountDetailCVVCommunication
import com.veldevo.online.modules.account_actions.accountDetailInformantion.communication.AccountDetailInfoCommunication
import com.veldevo.online.modules.account_actions.accountDetailInformantion.model.CVVPublicKeyModel
import com.veldevo.online.modules.account_actions.accountDetailInformantion.model.UpdateCVVItemModel
import com.veldevo.online.modules.account_actions.accountDetailInformantion.repository.AccountDetailInformationRepository

import kotlinx.coroutines.launch

/**
 * Network calls go through cloudResult from BaseNetworkViewModel, which takes the request lambda
 * plus success, error and loading callbacks; background work runs through
 * dispatchers.launchBackground.
 */
class AccountDetailInformationViewModel(
    private val accountDetailInfoCommunication: AccountDetailInfoCommunication,
    private val accountDetailCVVCommunication: AccountDetailCVVCommunication,
    private val stateHandle: SavedStateHandle,
    private val accountDetailInformationRepository: AccountDetailInformationRepository,
    private val accountDetailInformationApi: AccountDetailInformationApi,
    private val jobCheckRepository: JobCheckRepository,
    private val errorMessage: StringCommunication,
    private val visibleButton: BooleanCommunication,
    private val successJobMessage: StringCommunication,
    private val readLocalData: ReadLocalData,
    private val isDownloadRequisites: BooleanCommunication,
    private val urlPdf : StringCommunication,
    fireBaseRepository: FireBaseRepository,
    cloudRequest: HandleCloudRequest,
    dispatchers: Dispatchers,
) : BaseNetworkViewModel(
    cloudRequest,
    fireBaseRepository,
    dispatchers,
) {

    /**
     * Read lazily from the saved state under ACCOUNT_ID and may be null, in which case
     * loadCardInfo sends an empty id.
     */
    private val accountID: String? by lazy { stateHandle.get(ACCOUNT_ID) }
    /**
     * URL template taken from the meta of the account info response; it stays null until
     * loadCardInfo succeeds with a meta, and its "{account_id}" placeholder is replaced in
     * accountFile.
     */
    private var downloadOInformation: String? = null
    /**
     * Mirrors the loading callback of the CVV request so showCVV ignores calls while one is in
     * flight.
     */
    private var isLoading = false

    init {
        viewModelScope.launch {
            // String?.toBoolean() is true only for "true" in any letter case, so a missing stored
            // value (null) or any other text turns the download feature off.
            isDownloadRequisites.map(readLocalData.readString(A_DOWNLOAD_REQUISITES, null).await().toBoolean())
        }
    }

    fun loadCardInfo(savedInstanceState: Bundle?) {
        // Fetching happens only on first creation; when a saved bundle is present, no request is
        // made and nothing is re-published.
        if (savedInstanceState != null) return
        dispatchers.launchBackground {
            cloudResult(
                successResult = { resultModel ->
                    resultModel?.data?.document?.let {
                        accountDetailInfoCommunication.map(it)
                    }
                    if (isDownloadRequisites.value() == true){
                        // Updated only when the download flag is already true, and then set to
                        // true only when the response carries no meta; with the flag false,
                        // visibleButton keeps its old value.
                        visibleButton.map(resultModel?.meta == null)
                    }
                    downloadOInformation = resultModel?.meta?.downloadOInformation }
            ) {
                accountDetailInformationApi.accountInfo(accountID ?: "")
            }
        }
    }

    fun accountFile(accountId: String?) {
        dispatchers.launchBackground {
            cloudResult(
                successResult = { resultModel ->
                    resultModel?.meta?.let { metaModel ->
                        val jobId = metaModel.syncParams.jobId
                        // Polls the job for this single job id, passing SYNC_DELAY and String as
                        // the job result type; each status update comes back through this
                        // callback.
                        jobCheckRepository.startJobCheck(SYNC_DELAY, JobCheckBody(ids = arrayListOf(jobId)), String::class.java) { resultJob ->
                            when (resultJob.status) {
                                JobStatus.Success -> {
                                    // For example, accountId "42" and jobId "7" give
                                    // "accounts/files/42/pdf/?joblog_id=7"; with a null accountId
                                    // no URL is published, but the message is still sent.
                                    if (accountId != null) urlPdf.map("accounts/files/$accountId/pdf/?joblog_id=$jobId")
                                    resultJob.message?.let { this@AccountDetailInformationViewModel.successJobMessage.map(it) }
                                    loading(false)
                                }

                                JobStatus.NotSuccess -> {
                                    resultJob.message?.let { message -> errorMessage.map(message) }
                                    loading(false)
                                }

                                else -> {
                                    // Any other status keeps the spinner on only while the status
                                    // is Loading and turns it off otherwise.
                                    loading(resultJob.status == JobStatus.Loading)
                                }
                            }
                        }
                    }
                }
            ) {
                // With the template ".../{account_id}/file" and id "42", this requests
                // ".../42/file"; if loadCardInfo has not stored a template, null is passed.
                accountDetailInformationApi.accountFile(
                    downloadOInformation?.replace("{account_id}", accountId!!)
                )
            }
        }
    }


    fun showCVV(item: AccountInfo, i: Int) {
        // Drops repeated taps while a CVV request is still loading.
        if (isLoading) return
        dispatchers.launchBackground {
            val newItem = item
            // The key pair is fetched before the call so that the same private key decodes the
            // value that was encrypted for its public key.
            val rsaKeys = accountDetailInformationRepository.rsaKeysModulesExponent()
            // When loading starts, item i is re-published in the LOADING state; on error, the
            // error is emitted and item i goes back to SHOW with its old value; on success, it
            // gets the decoded CVV, or an empty string when decoding yields null, with is_hidden
            // false and state SHOW.
            cloudResult(
                loadingState = { loading ->
                    if (loading) accountDetailCVVCommunication.map(
                        UpdateCVVItemModel(
                            i, newItem.copy(state = LOADING)
                        )
                    )
                    isLoading = loading
                },
                errorResult = {
                    mErrorResult.emit(it)
                    accountDetailCVVCommunication.map(UpdateCVVItemModel(i, newItem.copy(state = SHOW)))
                },
                call = {
                    accountDetailInformationApi.accountsCVV(
                        item.action_url.orEmpty(),
                        CVVPublicKeyModel(publicKey = rsaKeys.publicKey)
                    )
                },
                successResult = { result ->
                    accountDetailCVVCommunication.map(UpdateCVVItemModel(i, newItem.copy(
                        value = accountDetailInformationRepository.decodeCVV(
                            result?.data.orEmpty(), rsaKeys.privateKey
                        ).orEmpty(),
                        is_hidden = false,
                        state = SHOW,
                    )))
                }
            )
        }
    }

    /**
     * Each observe method subscribes the screen to one Communication, so updates reach the view
     * only while the given lifecycle owner is observing.
     */
    fun observeInfo(lifecycleOwner: LifecycleOwner, observer: Observer<ArrayList<AccountInfo>>) {
        accountDetailInfoCommunication.observe(lifecycleOwner, observer)
    }

    fun observeCVV(lifecycleOwner: LifecycleOwner, observer: Observer<UpdateCVVItemModel>) {
        accountDetailCVVCommunication.observe(lifecycleOwner, observer)
    }

    fun observeErrorMessage(owner: LifecycleOwner, observer: Observer<String>) =
        errorMessage.observe(owner, observer)

    fun observeVisibleButton(owner: LifecycleOwner, observer: Observer<Boolean>) =
        visibleButton.observe(owner, observer)

    fun observeMessage(owner: LifecycleOwner, observer: Observer<String>) =
        successJobMessage.observe(owner, observer)

    fun observeIsDownloadRequisites(owner: LifecycleOwner, observer: Observer<Boolean>) =
        isDownloadRequisites.observe(owner, observer)

    fun observePdfUrl(owner: LifecycleOwner, observer: Observer<String>) = urlPdf.observe(owner, observer)

    /**
     * The title comes from the saved state under TITLE; any exception while reading it is printed
     * and yields a null screen name.
     */
    override fun screenName(): String? {
        return try {
            stateHandle.get<String?>(TITLE)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        private const val A_DOWNLOAD_REQUISITES = "a_download_requisites"
        /**
         * Passed as the first argument of startJobCheck for every file job poll.
         */
        private const val SYNC_DELAY = 3
    }
}
