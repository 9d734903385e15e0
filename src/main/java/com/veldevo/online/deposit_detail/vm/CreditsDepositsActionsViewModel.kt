/*
 * Drives the action menu of a deposit or credit account screen. It loads menu entries from the
 * detail service, prefixes their icons with a full image URL and publishes them. It also builds
 * bottom-sheet items whose selection either forwards a close-early button or loads repayment
 * banners. Every request runs on a dispatcher-launched coroutine through cloudResult from the base
 * view model, and each result lands in its own communication object that screens subscribe to
 * through the observe methods. The contract PDF path publishes a PDF path only after a job check
 * reports success.
 */
package com.veldevo.online.deposit_detail.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.common.resource.ManageResource
import com.veldevo.online.common_api.jobcheck.model.JobCheckBody
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.SVariables
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.await
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.localRepository.ReadLocalData
import com.veldevo.online.core.settingsRepository.SettingsRepository
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.communication.BooleanCommunication
import com.veldevo.online.core_ui.communication.StringCommunication
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.deposit_detail.api.DepositDetailService
import com.veldevo.online.deposit_detail.communication.BottomSheetMenuCommunication
import com.veldevo.online.deposit_detail.communication.ClosedCreditCommunication
import com.veldevo.online.deposit_detail.communication.DepositCreditMenuCommunication
import com.veldevo.online.deposit_detail.communication.RepayPartiallyCommunication
import com.veldevo.online.deposit_detail.model.AccountActionData
import com.veldevo.online.deposit_detail.model.CreditBannerData
import com.veldevo.online.deposit_detail.model.ToggleBody
import com.veldevo.online.deposit_main.model.DepositAccountData
import com.veldevo.online.deposit_main.vm.SharedToolbarViewModel
import com.veldevo.online.jobcheck.jobcheck.JobCheckRepository
import com.veldevo.online.jobcheck.model.JobStatus
import com.google.gson.reflect.TypeToken

/**
 * Three outputs share the StringCommunication type (messageCommunication,
 * messageErrorCommunication, urlCommunication), so only the constructor argument order decides
 * which one carries messages, errors or PDF paths.
 */
class CreditsDepositsActionsViewModel(
    private val settingsRepository: SettingsRepository,
    private val detailService: DepositDetailService,
    private val depositCreditMenuCommunication: DepositCreditMenuCommunication,
    private val bottomSheetMenuCommunication: BottomSheetMenuCommunication,
    private val repayPartiallyCommunication: RepayPartiallyCommunication,
    private val closedCreditCommunication: ClosedCreditCommunication,
    private val messageCommunication: StringCommunication,
    private val messageErrorCommunication: StringCommunication,
    private val updateAccounts: BooleanCommunication,
    private val urlCommunication: StringCommunication,
    private val manageResource: ManageResource,
    private val jobCheckRepository: JobCheckRepository,
    private val readLocalData: ReadLocalData,
    handleCloudRequest: HandleCloudRequest,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    dispatchers: Dispatchers,
) : BaseNetworkViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers) {


    /**
     * Fetches the action menu for account id, keeps entries whose property key is in
     * supportedKeys, rewrites icon paths into full URLs and publishes the menu. Example: a full
     * image URL "base/" and an icon "a.png" give "base/a.png".
     */
    fun menuDepositCredit(id: String) {
        dispatchers.launchBackground {
            cloudResult({ result ->
                val accountTypeList = result?.data
                val metaData = result?.meta
                val accountImagesUrl = metaData?.payloads?.accountImagesUrl
                // A null result, data or menu leaves sortedList null, and then only an empty
                // combined list is published below.
                val sortedList = accountTypeList?.menu?.filter { supportedKeys.any { key -> it.property.key == key } }

                // The base URL is awaited before any icon is rewritten, because every prefix below
                // needs it.
                val imagesFullUrl = settingsRepository.getFullImageUrl(accountImagesUrl)
                    .await()
                val serviceList = ArrayList<AccountActionData.MenuActions>()
                val users = ArrayList<AccountActionData.MenuActions>()
                val getModel = ArrayList<AccountActionData.MenuActions>()

                // Icons are changed in place on the fetched objects, so both lists published below
                // carry the prefixed icons, including the icons of bottom-sheet buttons.
                sortedList?.forEach {
                    it.property.icon = "$imagesFullUrl${it.property.icon}"

                    it.buttonsBottomSheet?.forEach { it ->
                        it.icon = "$imagesFullUrl${it.icon}"
                    }
                }

                // Entries are grouped by inputType.action: "dialog" and "open" share one group. An
                // entry with any other action, or with no action, stays in sortedList but is left
                // out of combinedList.
                sortedList?.forEach { accountAction ->
                    accountAction.property.inputType?.action?.let { action ->
                        when (action) {
                            "dialog" -> {
                                users.add(accountAction)
                            }

                            "service" -> {
                                serviceList.add(accountAction)
                            }

                            "open" -> {
                                users.add(accountAction)
                            }

                            "state" -> {
                                getModel.add(accountAction)
                            }

                        }
                    }
                }

                // Groups are joined as service, then dialog/open, then state, keeping the fetched
                // order inside each group. Example: actions [open, state, service, dialog] give
                // [service, open, dialog, state].
                val combinedList = ArrayList<AccountActionData.MenuActions>().apply {
                    addAll(serviceList)
                    addAll(users)
                    addAll(getModel)
                }

                // The filtered list is published first and the grouped list right after, so the
                // last value observers receive is the grouped order.
                sortedList?.let {
                    depositCreditMenuCommunication.map(it)
                }
                depositCreditMenuCommunication.map(combinedList)

            }, call = { detailService.accountActionMenu(id) })
        }

    }

    /**
     * Reached only from a REPAY_PARTIALLY bottom-sheet selection. It reads the stored flag before
     * the request, then publishes banners with full image URLs.
     */
    private fun getDataBannerCredit(url: String) {
        dispatchers.launchDefault {
            // If the flag was never stored, the default false applies and the full banner list is
            // shown.
            val exist =
                readLocalData.readBoolean(SECOND_BANNER_CREDIT, false).await()
            cloudResult({ result ->
                if (result != null) {
                    val urlImage = result.meta?.iconsUrl
                    val data = result.data
                            ?: return@cloudResult

                    val newUrl = this@CreditsDepositsActionsViewModel.settingsRepository.getFullImageUrl(
                        urlImage
                    )
                        .await()

                    // Each banner image path is prefixed with the awaited icons base URL, in
                    // place.
                    data.forEach {
                        it.img = "$newUrl${it.img}"
                    }
                    // With the flag unset, the whole list is published, even when it is empty.
                    if (exist.not()) {
                        repayPartiallyCommunication.map(data)
                    } else if (data.isNotEmpty()) {
                        // With the flag set, only the first banner is shown. An empty data list
                        // publishes nothing.
                        val secondList = listOf(data.first())
                        repayPartiallyCommunication.map(secondList)
                    }
                }

            }, call = { detailService.getDataBannerCredit(url) })
        }
    }


    /**
     * Requests contract data for account id, then hands it to a job check and publishes the PDF
     * path once the job succeeds. If the response data is null, no job starts and loading is not
     * touched.
     */
    fun contractPDF(id: String) {
        dispatchers.launchBackground {
            cloudResult({ result ->
                val data = result?.data
                if (data != null) {
                    val jobCheckBody = JobCheckBody(arrayListOf(data))

                    // The TypeToken keeps the generic ArrayList<DepositAccountData> type for Gson,
                    // which plain class references lose to erasure.
                    val typeColl = object : TypeToken<ArrayList<DepositAccountData>>() {}.type
                    jobCheckRepository.startJobCheck<ArrayList<DepositAccountData>>(
                        3,
                        jobCheckBody,
                        typeColl
                    ) { model ->
                        when (model.status) {
                            // Loading is switched off before the path is published. Example: id
                            // "42" gives "accounts/42/contract/pdf".
                            JobStatus.Success -> {
                                loading(false)
                                urlCommunication.map("accounts/${id}/contract/pdf")
                            }

                            // An error is published only when the job carries a message, but
                            // loading is cleared in both cases.
                            JobStatus.NotSuccess -> {
                                model.message?.let {
                                    messageErrorCommunication.map(it)
                                }
                                loading(false)
                            }

                            else -> loading(model.status == JobStatus.Loading)
                        }

                    }
                }
            }, call = { detailService.contractDepositCredit(id) })
        }
    }

    /**
     * Sends the toggle request and, whenever the success lambda runs, publishes true on
     * updateAccounts without reading the response.
     */
    fun toggle(url: String?, toggleBody: ToggleBody) {
        dispatchers.launchBackground {
            cloudResult({ message ->
                updateAccounts.map(true)

            }, call = { detailService.toggle(url, toggleBody) })
        }
    }

    /**
     * Sends {"name": value} for account id. The shared toolbar title is set to value whenever the
     * success lambda runs, but the completion message is shown only when the response code is 0.
     */
    fun renameDialog(id: String, value: String, sharedToolbarViewModel: SharedToolbarViewModel) {

        dispatchers.launchBackground {
            val body = HashMap<String, String>()
            body["name"] = value
            cloudResult({ message ->
                sharedToolbarViewModel.title(value)

                if (message?.code == 0) {
                    val operationCompleteMessage =
                        manageResource.string(R.string.account_message_operation_completed_successfully)
                    messageCommunication.map(operationCompleteMessage)
                }
            }, call = { detailService.renameDepositCredit(id, body) })
        }

    }

    /**
     * Turns each bottom-sheet button into an item whose selection acts on the button key. Keys
     * other than CLOSE_EARLY and REPAY_PARTIALLY do nothing when selected.
     */
    fun openBottomSheet(items: AccountActionData.MenuActions) {
        val bottomList = items.buttonsBottomSheet?.map { bottomSheetHolder ->

            val namePage = bottomSheetHolder.title
            val imageUrl = bottomSheetHolder.icon

            val item = UniversalBottomSheetModel.ItemsModel(
                title = namePage,
                imageUrl = imageUrl,
                onItemSelect = {
                    when (bottomSheetHolder.key) {
                        CLOSE_EARLY -> {
                            closedCreditCommunication.map(bottomSheetHolder)
                        }

                        REPAY_PARTIALLY -> {
                            // A repay-partially button with no request or no url loads no banners.
                            val repayPartially = bottomSheetHolder.request
                            repayPartially?.let {

                                repayPartially.url?.let { bannerUrl ->
                                    getDataBannerCredit(bannerUrl
                                    )
                                }
                            }


                        }

                    }

                })
            item
        } as? ArrayList<UniversalBottomSheetModel.ItemsModel>

        // bottomList is null when buttonsBottomSheet is null or the mapped list is not an
        // ArrayList; in that case no sheet is published.
        if (bottomList != null) {
            bottomSheetMenuCommunication.map(
                UniversalBottomSheetModel(
                    true,
                    false,
                    bottomList
                )
            )
        }
    }

    override fun screenName(): String? {
        return null
    }

    /**
     * Each observe method registers the observer on one communication and passes the lifecycle
     * owner along. Screens pick the outputs they need.
     */
    fun observeDepositCreditData(
        lifecycleOwner: LifecycleOwner,
        observer: Observer<List<AccountActionData.MenuActions>>
    ) {
        depositCreditMenuCommunication.observe(
            owner = lifecycleOwner,
            observer = observer
        )
    }

    fun observeBottomSheetMenuCommunication(
        lifecycleOwner: LifecycleOwner,
        observer: Observer<UniversalBottomSheetModel>
    ) {
        bottomSheetMenuCommunication.observe(
            owner = lifecycleOwner,
            observer = observer
        )
    }

    fun observeRepayPartiallyCommunication(
        lifecycleOwner: LifecycleOwner,
        observer: Observer<List<CreditBannerData>>
    ) {
        repayPartiallyCommunication.observe(
            owner = lifecycleOwner,
            observer = observer
        )
    }

    fun observeClosedCreditCommunication(
        lifecycleOwner: LifecycleOwner,
        observer: Observer<AccountActionData.ButtonsBottomSheet>
    ) {
        closedCreditCommunication.observe(
            owner = lifecycleOwner,
            observer = observer
        )
    }

    fun observeMessage(lifecycleOwner: LifecycleOwner, observer: Observer<String>) {
        messageCommunication.observe(
            owner = lifecycleOwner,
            observer = observer
        )
    }

    /**
     * Receives the messages from failed contract job checks.
     */
    fun observeErrorMessage(lifecycleOwner: LifecycleOwner, observer: Observer<String>) {
        messageErrorCommunication.observe(owner = lifecycleOwner, observer = observer)
    }

    /**
     * Receives the true value that toggle publishes after its request.
     */
    fun observeAccounts(lifecycleOwner: LifecycleOwner, observer: Observer<Boolean>) {
        updateAccounts.observe(owner = lifecycleOwner, observer = observer)
    }


    /**
     * Receives the relative contract PDF path built in contractPDF.
     */
    fun observeUrlPDF(lifecycleOwner: LifecycleOwner, observer: Observer<String>) {
        urlCommunication.observe(owner = lifecycleOwner, observer = observer)
    }

    /**
     * CLOSE_EARLY and REPAY_PARTIALLY are matched against bottom-sheet button keys.
     * SECOND_BANNER_CREDIT names the stored boolean that limits repayment banners to the first
     * one.
     */
    companion object {
        private const val HIDE_BALANCE = "hide_balance"
        private const val FILL_UP = "fill"
        const val CLOSE_EARLY = "close_early"
        const val REPAY_PARTIALLY = "repay_partially"
        const val SECOND_BANNER_CREDIT = "second_banner_credit"

        /**
         * Menu entries are kept only when their property key equals one of these values. The
         * filter uses any, so the order of this list does not affect the result.
         */
        val supportedKeys = listOf(
            FILL_UP,
            "early_repayment",
            "rename",
            "repay_schedule",
            "information",
            "contract",
            HIDE_BALANCE,
            "statement",
            "service",
            SVariables.PAY_AND_SEND,
            "rename"
        )
    }
}
