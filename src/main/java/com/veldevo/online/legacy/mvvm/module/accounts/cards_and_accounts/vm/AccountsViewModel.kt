/*
 * Loads the user's accounts, either fresh from the network or as a stream from the local account
 * repository. It turns them into a flat display list and keeps the repository in step. Each
 * fetchAccounts call creates its own LiveData and fills it on the IO dispatcher through
 * loadAccount. loadAccount also posts "add" menu items for a bottom sheet, sends failures to
 * errorHandler and sets the loading flag around the work. A separate list keeps at most one action
 * per account id, and updateAccounts saves only the AccountsData entries of a mixed list.
 */
package com.veldevo.online.legacy.mvvm.module.accounts.cards_and_accounts.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.common.AccountActionModel
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.await
import com.veldevo.online.core.localRepository.ReadAddButton
import com.veldevo.online.core.userRepository.AccountRepository
import com.veldevo.online.legacy.mvvm.core.BaseViewModel
import com.veldevo.online.legacy.mvvm.module.utils.BottomSheetDialog.model.BottomSheetItemData
import com.veldevo.online.legacy.service.model.DepositData
import com.veldevo.online.legacy.service.model.NetworkStatus
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.remote.repositories.CardsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountsViewModel(
    val accountRepository: AccountRepository,
    private val readAddButton: ReadAddButton,
    application: Application
) : BaseViewModel(application) {

    companion object {
        /**
         * Category type sent to requestDepositsCredits when a refresh asks the network.
         */
        const val TYPE = "cards_wallets_accounts"
    }

    private val mutableBottomSheetDataSet: MutableLiveData<ArrayList<BottomSheetItemData>> =
        MutableLiveData()

    val bottomSheetDataSet: LiveData<ArrayList<BottomSheetItemData>>
        get() = mutableBottomSheetDataSet

    private var actionArray: ArrayList<AccountActionModel> = arrayListOf()
    val actions: ArrayList<AccountActionModel>
        get() = actionArray

    /**
     * With isRefresh true, one network request fills the returned LiveData once. Otherwise every
     * emission of the repository flow is wrapped in a successful response and loaded, so the
     * LiveData keeps updating while the flow emits and viewModelScope is alive. Callers must
     * observe the returned object, because each call makes a new one.
     */
    fun fetchAccounts(isRefresh: Boolean): LiveData<ArrayList<Any?>> {
        val data: MutableLiveData<ArrayList<Any?>> = MutableLiveData()
        viewModelScope.launch(Dispatchers.IO) {
            if (isRefresh) {
                val depositData = CardsRepository(app).requestDepositsCredits(TYPE)
                loadAccount(data, depositData)
            } else {
                accountRepository.read().collect {
                    val depositData = DepositData()
                    depositData.deposits = it
                    loadAccount(data, ResponseData.success(depositData))
                }
            }
        }
        return data
    }

    /**
     * - fill list of objects with data to show on UI
     * - update list of accounts in our database
     */
    private suspend fun loadAccount(data: MutableLiveData<ArrayList<Any?>>, requestData: ResponseData<Any>) {
        setLoading(true)
        if (requestData.status == NetworkStatus.SUCCESS) {
            // The cast relies on a successful response carrying DepositData; the cached path
            // always builds one.
            val depositData = requestData.data as DepositData
            run {
                val meta = depositData.meta
                if (meta != null) {
                    val addButton = meta.add_button
                    if (addButton != null) {
                        val items = ArrayList<BottomSheetItemData>()
                        // Only enabled buttons are kept; if none are enabled nothing is posted, so
                        // observers keep the previous list.
                        for (item in addButton) {
                            if (item.is_enabled) {
                                items.add(
                                    BottomSheetItemData(
                                        null,
                                        item.name,
                                        null,
                                        item.code,
                                        item.url,
                                        item.serviceId
                                    )
                                )
                            }
                        }
                        if (!items.isEmpty()) {
                            mutableBottomSheetDataSet.postValue(items)
                        }
                    }
                }
            }


            /**
             * get buttons from local DB
             */
            val items = readAddButton.read().await()
            // Locally stored buttons are posted after the meta buttons, so when both lists are
            // non-empty the local list is the last value observers get. postValue may also merge
            // the two posts into that single value.
            run {
                if (items != null) {
                    val itemData = ArrayList<BottomSheetItemData>()
                    for (item in items) {
                        val bottomSheetItemData = BottomSheetItemData(
                            null,
                            item.name,
                            null,
                            item.code,
                            item.url,
                            item.serviceId
                        )
                        if (item.is_enabled)
                            itemData.add(bottomSheetItemData)
                    }
                    if (!itemData.isEmpty()) {
                        mutableBottomSheetDataSet.postValue(itemData)
                    }
                }
            }

            // A null deposits list posts no display data, and the loading flag is still cleared
            // below.
            depositData.deposits?.let { accountsData: ArrayList<AccountsData> ->
                accountRepository.save(accountsData)
                val data1 = ArrayList<Any?>()
                // A header string is added whenever the category differs from the previous
                // entry's. Categories A, A, B give ["A", a1, a2, "B", b1]. A category that appears
                // again after a different one gets a second header, so input is expected to be
                // grouped.
                var category = ""
                for (i in accountsData) {
                    if (category != i.account_category_type_name) {
                        category = i.account_category_type_name.toString()
                        data1.add(i.account_category_type_name.toString())
                    }
                    data1.add(i)
                }
                data.postValue(data1)
            }

            /**
             * Save the accounts to the DB if they differ from the stored ones
             */
            val accountsList = accountRepository.read().await()
            // Saves again only when the stored list is not equal to the fetched deposits by list
            // equality.
            if (accountsList != depositData.deposits) depositData.deposits?.let {
                accountRepository.save(
                    it
                )
            }
        } else errorHandler.postValue(requestData)
        setLoading(false)
    }

    /**
     * True when any entry in account has the same id as the given account.
     */
    private fun checkIsAccountExist(accountsData: AccountsData): Boolean {
        for (account in this.account) {
            if (accountsData.id == account.id) {
                return true
            }
        }
        return false
    }

    /**
     * An action for an account id already in the list replaces the old one at its position;
     * otherwise it is appended. This keeps one action per account id. The work runs in
     * viewModelScope, not on the IO dispatcher.
     */
    fun addAction(action: AccountActionModel) {
        viewModelScope.launch {
            var isDoAdd = true
            for (itemsIndex in actionArray.indices) {
                if (actionArray[itemsIndex].account.id == action.account.id) {
                    actionArray[itemsIndex] = action
                    isDoAdd = false
                    break
                }
            }
            if (isDoAdd)
                actionArray.add(action)
            prepareActions()
        }
    }

    /**
     * Each addAction call launches its own coroutine, so the actions are applied in list order as
     * those coroutines run.
     */
    fun addActions(arrayList: ArrayList<AccountActionModel>) {
        viewModelScope.launch {
            for (item in arrayList) {
                addAction(item)
            }
        }
    }

    fun prepareActions() {

    }

    /**
     * Drops the header strings and any other non-account items from a display list before saving.
     * An empty result saves nothing.
     */
    fun updateAccounts(data: ArrayList<Any>) {
        viewModelScope.launch {
            val accounts = data.filter { it is AccountsData }
            val listAccountsData = ArrayList<AccountsData>()
            for (acc in accounts) {
                listAccountsData.add(acc as AccountsData)
            }
            val list = listAccountsData.toMutableList()
            if (list.isNotEmpty())
                accountRepository.save(ArrayList(list))
        }
    }
}
