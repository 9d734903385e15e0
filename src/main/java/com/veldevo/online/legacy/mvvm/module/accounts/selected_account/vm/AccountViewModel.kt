/*
 * Holds one selected account taken from saved state and writes changes to it back into the stored
 * account list. Edits replace the stored entry with the same id, removal filters that id out, and
 * balance requests go to a cards repository. Results reach the UI through LiveData, and failed
 * balance requests go to the base error handler. Swipe info is cached in SingleLiveData holders
 * keyed by account id, so both isSwipable overloads share one holder per id.
 */
package com.veldevo.online.legacy.mvvm.module.accounts.selected_account.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.await
import com.veldevo.online.core.userRepository.AccountRepository
import com.veldevo.online.core.utils.SingleLiveData
import com.veldevo.online.core_ui.jobJeck.model.JobJsonModel
import com.veldevo.online.legacy.mvvm.core.BaseViewModel
import com.veldevo.online.legacy.service.repository.remote.repositories.CardsRepository
import com.veldevo.online.modules.account_actions.model.CardActionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class AccountViewModel(
    private val accountRepository: AccountRepository,
    application: Application,
    private val savedStateHandle: SavedStateHandle,
) :
    BaseViewModel(application) {

    val cardsRepository: CardsRepository = CardsRepository(application)

    companion object {
        const val ACCOUNT = "ACCOUNT"
    }

    /**
     * accountData reads this lazy value during construction, so saved state must already hold an
     * AccountsData under ACCOUNT, or the !! throws.
     */
    private val _accountData by lazy { savedStateHandle.get<AccountsData>(ACCOUNT)!! }
    private val _isSwipable =
        HashMap<String, SingleLiveData<CardActionModel.AccountInfoModel>>()

    var accountData = _accountData

    fun changeAccount() {
        viewModelScope.launch {
            // If nothing is stored, nothing is saved. Otherwise the entry whose id matches is
            // swapped for a copy of accountData, and the others keep their order.
            accountRepository.read().await<ArrayList<AccountsData>?>()?.let { list ->
                accountRepository.save(
                    list.map { if (it.id == accountData.id) accountData.copy() else it }
                        .let { ArrayList(it) })
            }
        }
    }

    /**
     * The holder is created on first request, so a later setter call for the same id reaches
     * observers that are already attached.
     */
    fun isSwipable(accountId: String): LiveData<CardActionModel.AccountInfoModel> {
        var data = _isSwipable[accountId]
        if (data == null) {
            data = SingleLiveData()
            _isSwipable[accountId] = data
        }
        return data
    }

    fun requestBalance(uuid: String): LiveData<JobJsonModel> {
        val data = MutableLiveData<JobJsonModel>()
        // postValue is used because this runs on the IO dispatcher. On failure the returned
        // LiveData never gets a value.
        viewModelScope.launch(Dispatchers.IO) {
            val result = cardsRepository.requestBalance(uuid)
            if (result.isSuccess()) {
                data.postValue(result.data as JobJsonModel)
            } else {
                errorHandler.postValue(result)
            }
        }
        return data
    }

    fun changeAccount(accountsData: AccountsData) {
        // A copy is stored, so later changes to the caller's object do not alter what gets saved.
        accountData = accountsData.copy()
        changeAccount()
    }

    fun isSwipable(accountId: String, model: CardActionModel.AccountInfoModel) {
        var data = _isSwipable[accountId]
        if (data == null) {
            data = SingleLiveData()
            _isSwipable[accountId] = data
        }
        data.value = model
    }

    override fun removeAccount(accountsData: AccountsData) {
        // runBlocking holds the calling thread until the read and save finish. Every stored entry
        // with that id is dropped.
        runBlocking {
            accountRepository.read().await<ArrayList<AccountsData>?>()?.let { list ->
                accountRepository.save(list.filter { it.id != accountsData.id }
                    .let { ArrayList(it) })
            }
        }
    }

    fun accountCarousel(): ArrayList<AccountsData> {
        var accounts = ArrayList<AccountsData>()
        viewModelScope.launch {
            accounts = accountRepository.read().await<ArrayList<AccountsData>?>() ?: accounts
        }
        return accounts
    }

}
