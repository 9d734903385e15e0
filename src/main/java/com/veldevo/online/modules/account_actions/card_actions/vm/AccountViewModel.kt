/*
 * Holds account card actions: reads the stored account list, replaces or removes one entry by id
 * and saves a copied list back through the same repository. Removing an entry first publishes its
 * index through an integer communication that screens observe. Swap-action holders are created on
 * demand in a map keyed by account id, so the setter and the getter share one instance in either
 * call order.
 */
package com.veldevo.online.modules.account_actions.card_actions.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.await
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.userRepository.AccountRepository
import com.veldevo.online.core.utils.SingleLiveData
import com.veldevo.online.core_ui.communication.IntCommunication
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.modules.account_actions.card_actions.model.AccountActionData
import kotlinx.coroutines.launch

class AccountViewModel(
    val accountRepository: AccountRepository,
    private val savedStateHandle: SavedStateHandle,
    private val detachPositionCommunication: IntCommunication,
    handleCloudRequest: HandleCloudRequest,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    dispatchers: Dispatchers
) : BaseNetworkViewModel(handleCloudRequest, dataAnalyticsSystemRepository, dispatchers) {

    /**
     * Filled lazily by both isSwappable and swappable; entries are never removed.
     */
    private val _isSwappable = hashMapOf<String, SingleLiveData<AccountActionData.AccountInfoActions>>()

    init {
        // Runs once at construction, before any detach can publish an index.
        detachPositionCommunication.mapToSingle()
    }

    // The list is reassigned inside the coroutine; only a value set before its first suspension is returned
    fun accountCarousel(): ArrayList<AccountsData> {
        var accList = arrayListOf<AccountsData>()
            viewModelScope.launch {
                accList = accountRepository.read().await() as ArrayList<AccountsData>
            }
            return accList
    }


    /**
     * Yields the fully qualified class name,
     * com.veldevo.online.modules.account_actions.card_actions.vm.AccountViewModel.
     */
    override fun screenName(): String = AccountViewModel::class.java.name

    fun changeAccount(data: AccountsData) {
        dispatchers.launchDefault {
            val listAccounts = accountRepository.read().await()
            // A null list means nothing is saved.
            listAccounts?.let { list ->
                val listAccounts = ArrayList(list)
                // With duplicate ids the last match is replaced, e.g. ids [a, b, a] and data id a
                // replace index 2. With no match the index is -1 and the copy is saved unchanged.
                listAccounts.indexOfLast { it.id == data.id }.let { index ->
                    if (index >= 0) {
                        listAccounts.apply {
                            removeAt(index)
                            add(index, data)
                        }
                    }
                }
                accountRepository.save(listAccounts)
            }
        }
    }

    fun detachCard(accountsData: AccountsData) {
        dispatchers.launchDefault {
            val listAccounts = accountRepository.read().await()
            listAccounts?.let { list ->
                val listAccounts = ArrayList(list)
                // Only the first match is removed. Its index is published before removal, so for
                // [a, b, c] detaching b sends 1 and saves [a, c].
                listAccounts.indexOfFirst { it.id == accountsData.id }.let { index ->
                    if (index >= 0) {
                        detachPositionCommunication.map(index)
                        listAccounts.removeAt(index)
                    }
                }
                accountRepository.save(listAccounts)
            }
        }
    }

    /**
     * Creates the holder if absent, then sets the actions, which may be null.
     */
    fun isSwappable(accountId: String, actions: AccountActionData.AccountInfoActions?) {
        (_isSwappable[accountId] ?: SingleLiveData<AccountActionData.AccountInfoActions>().also {
            _isSwappable[accountId] = it
        }).setValue(actions)
    }

    fun swappable(accountId: String): LiveData<AccountActionData.AccountInfoActions> =
        (_isSwappable[accountId] ?: SingleLiveData<AccountActionData.AccountInfoActions>().also {
            _isSwappable[accountId] = it
        })

    /**
     * Receives the indexes sent by detachCard.
     */
    fun observerDetachAccountPosition(lifecycleOwner: LifecycleOwner, observer: Observer<Int>) =
        detachPositionCommunication.observe(lifecycleOwner, observer)

}
