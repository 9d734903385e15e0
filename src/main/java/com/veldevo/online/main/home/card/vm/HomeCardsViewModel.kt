/*
 * A view model that loads the user's accounts from the server, stores them locally and builds the
 * card list for the home slider. On creation it calls loadAccountData. If the response carries
 * sync parameters, jobCheck polls a background job for fresh balances; otherwise initCard rebuilds
 * the list at once. Both paths end by rebuilding the cards. The shared isJobWork flag lets only
 * one load-and-sync cycle run at a time. Account edits coming from the UI rewrite the stored list,
 * and LiveData and communications carry the results back to observers.
 */
package com.veldevo.online.main.home.card.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.veldevo.online.common.AccountActionModel
import com.veldevo.online.common.AccountsData
import com.veldevo.online.common.CardActions
import com.veldevo.online.common_api.jobcheck.model.JobCheckBody
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.SVariables
import com.veldevo.online.core.await
import com.veldevo.online.core.analytics.firebase.FireBaseCrashlyticsService
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.localRepository.MutableAddButton
import com.veldevo.online.core.main.card.MutableMainCard
import com.veldevo.online.core.main.card.ReadMainCard
import com.veldevo.online.core.serviceRepository.model.AuthenticationJobModel
import com.veldevo.online.core.serviceRepository.model.FloatActionButton
import com.veldevo.online.core.settingsRepository.SettingsRepository
import com.veldevo.online.core.userRepository.AccountRepository
import com.veldevo.online.core_ui.communication.BooleanCommunication
import com.veldevo.online.core_ui.communication.StringCommunication
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.jobcheck.jobcheck.JobCheckRepository
import com.veldevo.online.jobcheck.model.JobStatus
import com.veldevo.online.main.home.card.api.HomeCardsApi
import com.google.gson.reflect.TypeToken
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.flow

internal class HomeCardsViewModel internal constructor(
    private val jobCheckRepository: JobCheckRepository,
    private val readMainCard: ReadMainCard,
    private val fireBaseCrashlyticsService: FireBaseCrashlyticsService,
    private val mutableAddButton: MutableAddButton,
    private val accountRepository: AccountRepository,
    private val homeCardsApi: HomeCardsApi,
    private val toastCommunication: StringCommunication,
    private val settingsRepository: SettingsRepository,
    private val mutableMainCard: MutableMainCard,
    private val hasNotificationCommunication: BooleanCommunication,
    cloudRequest: HandleCloudRequest, dispatchers: Dispatchers,
    analyticsRepository: FireBaseRepository,
) : BaseNetworkViewModel(cloudRequest, analyticsRepository, dispatchers) {

    /**
     * Set before a load starts. Cleared when the load fails, when the response has no sync
     * parameters, or when the job check reaches a final status.
     */
    private val isJobWork = AtomicBoolean(false)

    companion object {
        // Marks the extra card added at the end of the slider list in place of a real account,
        // used when add buttons exist.
        const val ADD_ACCOUNT_TYPE = "ADD_ACCOUNT_TYPE"
    }

    override fun screenName(): String? {
        return null
    }

    /**
     * Holds the filtered slider list. It is written only from initCard, on the UI dispatcher.
     */
    private val _accounts = MutableLiveData<ArrayList<AccountsData>>()
    val accounts: LiveData<ArrayList<AccountsData>> = _accounts

    init {
        dispatchers.launchDefault {
            loadAccountData()
        }
    }

    /*** filter list for Cards **/
    private suspend fun initCard(isCloudFetch: Boolean = false) {
        // Keeps an already filled list unless a rebuild is forced. Every call shown here passes
        // true, so the list is always rebuilt.
        if (!accounts.value.isNullOrEmpty() && !isCloudFetch)
            return
        // Each value the stored accounts flow emits rebuilds the whole list; a null value is
        // skipped.
        accountRepository.read().collect {
            if (it == null) return@collect
            val allAccounts = arrayListOf<AccountsData>()
            // Keeps accounts shown in the slider, apart from the bonus wallet type. Each randomId
            // is offset by its index, so two accounts that both have randomId 5 end up as 5 and 6.
            val accounts = it.filter { it.show_in_slider &&
                    it.account_type_code != "EWALLET_BONUS"
            }.mapIndexed { index, data ->
                data.copy(
                    account_category_type_name = data.account_category_type_name,
                    randomId = data.randomId + index
                )
            }
            allAccounts.addAll(accounts)

            // Uses the locally stored add buttons first. If there are none, it fetches them from
            // the server and caches a non-null result; an error gives null and nothing is saved.
            val rightItems = mutableAddButton.read().await()
            var loadedItems: ArrayList<FloatActionButton>? = null
            if (rightItems.isNullOrEmpty()) {
                loadedItems = loadAddButton().await()
                if (loadedItems != null)
                    mutableAddButton.save(loadedItems)
            }

            // The add card is a copy of the last account with the marker type. Its randomId is the
            // current time plus the last account's randomId, so it differs from theirs. It is
            // added only when buttons exist and at least one account passed the filter.
            if ((!rightItems.isNullOrEmpty() || !loadedItems.isNullOrEmpty())
                && allAccounts.isNotEmpty()) {
                val lastItem = allAccounts[allAccounts.size - 1]
                allAccounts.add(lastItem.copy(
                    account_type_code = ADD_ACCOUNT_TYPE,
                    account_category_type_name = lastItem.account_category_type_name,
                    randomId = System.currentTimeMillis() + lastItem.randomId
                ))
            }

            dispatchers.launchUI {
                _accounts.value = allAccounts
            }
        }
    }

    /**
     * Emits only the enabled buttons on success and null on error, so callers awaiting the flow
     * always get exactly one value.
     */
    private fun loadAddButton() = flow<ArrayList<FloatActionButton>?> {
        cloudResult(
            successResult = {
                emit(ArrayList(it?.data?.filter { it.is_enabled }))
            },
            errorResult = {
                emit(null)
            },
            {},
            call = { homeCardsApi.addButton() }
        )
    }

    /*** sync Account job check check and Get old balance from server **/
    private suspend fun jobCheck(authenticationJobModel: AuthenticationJobModel) {
        // Polls the job named by job_id every try_interval. The type token lets the repository
        // parse the result as a list of accounts.
        jobCheckRepository.startJobCheck<ArrayList<AccountsData>>(
            tryInterval = authenticationJobModel.try_interval,
            body = JobCheckBody(
                arrayListOf(authenticationJobModel.job_id)
            ),
            type = object : TypeToken<ArrayList<AccountsData>>() {}.type

        ) { data ->
            dispatchers.launchDefault {
                // Loading only shows progress and returns, so no toast and no rebuild happen until
                // a final status arrives.
                when (data.status) {
                    JobStatus.Loading -> {
                        loading(true)
                        return@launchDefault
                    }
                    // Success, error and not-success are handled the same way. Every stored
                    // account is marked synced, and balances and images are taken from the job
                    // result wherever the ids match.
                    JobStatus.Success, JobStatus.Error, JobStatus.NotSuccess -> {
                        isJobWork.set(false)
                        val cards = HashMap<String, MutableLiveData<AccountsData>>()
                        val accountAll = accountRepository.read().await()
                        accountAll?.let {
                            /** Get MAIN URL **/
                            val baseImage = settingsRepository.getFullImageUrl().await()
                            for (account in accountAll) {
                                account.is_synced = true
                                data.data?.forEach {
                                    if (account.id == it.id) {
                                        account.balance = it.balance
                                        // The image is the base URL joined with the returned path,
                                        // e.g. base "img/" and path "a.png" give "img/a.png".
                                        account.img = baseImage + it.img
                                    }
                                }
                                cards[account.id] = MutableLiveData(account)
                            }
                            accountRepository.save(accountAll)
                        }
                        // Saves one LiveData per account id; the block handlers in changeAccount
                        // later post updates into them. If no accounts are stored, an empty map is
                        // saved.
                        mutableMainCard.save(cards)
                    }
                    else -> return@launchDefault
                }
                // Any message from the job is shown as a toast before the slider is rebuilt from
                // the updated store.
                data.message?.let { toastCommunication.map(it) }
                initCard(true)
            }
        }
    }

    /**
     * Stores the flag, then reads it back from the repository and passes the stored value to
     * observers.
     */
    fun hasNotification(status: Boolean) {
        dispatchers.launchBackground {
            accountRepository.setNotification(status)
            accountRepository.getNotification().await()
                ?.let { hasNotificationCommunication.map(it) }
        }
    }

    fun changeAccount(account: AccountsData) {
        dispatchers.launchDefault {
            saveChangedAccount(account)
        }
    }

    /**
     * Replaces the stored account that has the same id. If the account is still not in the list
     * afterwards, it is inserted instead. With more than three accounts it goes before the last
     * two (5 accounts gives index 3); with one to three it goes before the last; into an empty
     * list it is simply added.
     */
    private suspend fun saveChangedAccount(account: AccountsData) {
        val accountAll = accountRepository.read().await()
        accountAll?.let { allAccountList ->
            val updatedAccounts = allAccountList.map {
                if (it.id == account.id)
                    account
                else it
            }
            val prepareToChange = updatedAccounts.toMutableList()
            if (!prepareToChange.contains(account)) {
                if (prepareToChange.size > 3)
                    prepareToChange.add(prepareToChange.size - 2, account)
                else if (prepareToChange.isNotEmpty())
                    prepareToChange.add(prepareToChange.size - 1, account)
                else prepareToChange.add(account)
            }
            accountRepository.save(ArrayList(prepareToChange))
        }
    }

    fun loadAccountData() {
        // Returns at once if a load or job check is still running.
        if (isJobWork.get()) return

        isJobWork.set(true)
        dispatchers.launchBackground {
            cloudResult(
                successResult = {
                    it?.data?.let { accountRepository.save(it) }
                    it?.meta?.let {
                        // When sync parameters are present, jobCheck clears the flag and rebuilds
                        // the cards once the job ends. Without them, both happen just below.
                        it.syncParams?.let { jobCheck(it) }
                        hasNotification(it.is_has_notification)
                    }
                    if (it?.meta?.syncParams == null) {
                        isJobWork.set(false)
                        initCard(true)
                    }
                },
                errorResult = {
                    isJobWork.set(false)
                    mErrorResult.emit(it)
                },
                call = { homeCardsApi.userAccounts(SVariables.ACCOUNTS, true) }
            )
        }
    }

    fun observeHasNotification(owner: LifecycleOwner, observer: Observer<Boolean>) {
        hasNotificationCommunication.observe(owner, observer)
    }

    fun observeToastMessage(lifecycleOwner: LifecycleOwner, observer: Observer<String>) {
        toastCommunication.observe(lifecycleOwner, observer)
    }

    /**
     * Applies the actions one after another, in list order, on the default dispatcher.
     */
    fun changeAccount(accountAction: ArrayList<AccountActionModel>) {
        dispatchers.launchDefault {
            accountAction.forEach { action ->
                when (action.action) {
                    CardActions.DETACH, CardActions.HIDE -> {
                        // Hidden or detached accounts stay stored; they only drop out of the
                        // slider filter in initCard.
                        action.account.show_in_slider = false
                        saveChangedAccount(action.account)
                    }
                    // Showing, attaching or refreshing marks the account synced and puts it back
                    // into the slider.
                    CardActions.REFRESH, CardActions.SHOW, CardActions.ATTACH -> {
                        action.account.is_synced = true
                        action.account.show_in_slider = true
                        saveChangedAccount(action.account)
                    }
                    CardActions.BLOCK, CardActions.UNBLOCK,
                    CardActions.VISA_3DS_ENABLE, CardActions.VISA_3DS_DISABLE -> {
                        run {
                            // Pushes the new state into that card's LiveData with postValue,
                            // because this code runs off the main thread.
                            readMainCard.read().await()?.value?.let {
                                it[action.account.id]?.postValue(action.account)
                            }
                            // Replaces the account by id and keeps the list order. Unlike
                            // saveChangedAccount, an account that is not in the list is not added.
                            accountRepository.read().await()?.let { accounts ->
                                val savedAccount = arrayListOf<AccountsData>()
                                for (index in 0 until accounts.size) {
                                    if (accounts[index].id == action.account.id) {
                                        savedAccount.add(action.account)
                                        continue
                                    }
                                    savedAccount.add(accounts[index])
                                }
                                accountRepository.save(savedAccount)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Hands the exception to the crash reporting service.
     */
    fun recordException(ex: Exception) {
        fireBaseCrashlyticsService.run { recordException(ex) }
    }

}
