/*
 * Keeps the account list inside the repository's user data in step with screen changes and reports
 * each change to an optional listener. The add, replace and remove methods edit that shared list
 * in place inside viewModelScope coroutines and then call the listener on Main. The
 * WithoutCallBack variant edits it on IO and notifies no one. Loading and progress state go out
 * through LiveData, while card changes only when getAccountsCard is called.
 */
package com.veldevo.online.legacy.mvvm.core

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.userRepository.model.StockModel
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.main.home.card.callback.IOnAccountActionListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel(val app: Application) : AndroidViewModel(app) {

    private val _isLoading = MutableLiveData(false)
    var onAccountActionListener: IOnAccountActionListener? = null
    /**
     * Left mutable so callers can publish errors; errors is a read-only view of this same object.
     */
    val errorHandler = MutableLiveData<ResponseData<Any>>()
    val singletonRepository = MySingletonRepository(app)
    private val _progressVisibility = MutableLiveData<Boolean>()
    private val _card = MutableLiveData<ArrayList<AccountsData>>()
    val card: LiveData<ArrayList<AccountsData>> = _card
    val errors: LiveData<ResponseData<Any>> get() = errorHandler
    val progressVisibility: LiveData<Boolean> get() = _progressVisibility

    /**
     * Removes only the first account whose id matches. If there is no match, or the user data or
     * its list is null, nothing changes and the listener is not called.
     */
    open fun removeAccount(accountsData: AccountsData) {
        viewModelScope.launch(Dispatchers.Main) {
            val accounts = singletonRepository.userData?.accountsData ?: return@launch
            for (i in 0..accounts.lastIndex) {
                if (accounts[i].id.equals(accountsData.id)) {
                    // Removing by index inside the loop works only because the loop breaks right
                    // after, so no later index is read.
                    singletonRepository.userData?.accountsData?.removeAt(i)
                    onAccountActionListener?.onAccountRemoved(accountsData)
                    break
                }
            }
        }
    }

    /**
     * Upserts by id. With [A(1), B(2)] and B'(2), the list becomes [A, B'] and only
     * onAccountChanged runs; an unknown id is appended and reported through onAccountAdded.
     */
    fun setAccount(accountsData: AccountsData) {
        viewModelScope.launch(Dispatchers.Main) {
            val accounts = singletonRepository.userData?.accountsData
            if (accounts != null) {
                for (account in accounts) {
                    if (account.id == accountsData.id) {
                        accounts[accounts.indexOf(account)] = accountsData
                        // The list is changed on the Main dispatcher, and listeners are called on
                        // Main.
                        viewModelScope.launch(Dispatchers.Main) {
                            onAccountActionListener?.onAccountChanged(accountsData)
                        }
                        // Returning here skips the append below, so a matched id is never added
                        // twice.
                        return@launch
                    }
                }
            }
            // When user data is null this adds nothing, yet onAccountAdded below still fires.
            singletonRepository.userData?.accountsData?.add(accountsData)
            viewModelScope.launch(Dispatchers.Main) {
                onAccountActionListener?.onAccountAdded(accountsData)
            }
        }
    }

    /**
     * Passing true sets each is_synced to false, and false sets each to true. The listener then
     * gets the whole list on Main, and with no user data nothing happens.
     */
    fun setAccountLoading(isLoading: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val accounts = singletonRepository.userData?.accountsData ?: return@launch
            // Accounts count as unsynced while loading is in progress
            for (account in accounts) {
                account.is_synced = isLoading.not()
            }
            viewModelScope.launch(Dispatchers.Main) {
                onAccountActionListener?.onAccountsChanged(accounts)
            }
        }
    }

    fun setAccountWithoutCallBack(accountsData: AccountsData) {
        viewModelScope.launch(Dispatchers.IO) {
            val accounts = singletonRepository.userData?.accountsData
            if (accounts != null) {
                for (account in accounts) {
                    if (account.id == accountsData.id) {
                        accounts[accounts.indexOf(account)] = accountsData
                        return@launch
                    }
                }
            }
            singletonRepository.userData?.accountsData?.add(accountsData)
        }
    }

    /**
     * Returns the repository's own list, so edits through it reach the shared user data; only when
     * that list is missing is a new empty list returned.
     */
    val account: ArrayList<AccountsData>
        get() {
            val list = ArrayList<AccountsData>()
            val accountsData =
                singletonRepository.userData?.accountsData ?: return list
            return accountsData
        }

    /**
     * Uses value, so it must run on the main thread; a missing list is published as null.
     */
    fun getAccountsCard() {
        _card.value = singletonRepository.userData?.accountsData
    }

    fun setProgressVisibility(visibility: Boolean) {
        _progressVisibility.postValue(visibility)
    }

    val isLoading: LiveData<Boolean> get() = _isLoading

    /**
     * postValue lets a later call overwrite an earlier one before the main thread delivers it.
     */
    fun setLoading(isLoading: Boolean) {
        _isLoading.postValue(isLoading)
    }

    /**
     * Replaces the first stock with an equal action. Without a match or a stock list nothing
     * changes, and no listener is told.
     */
    fun setStock(stockModel: StockModel) {
        viewModelScope.launch {
            singletonRepository.userData?.stocks?.let { stocks ->
                for (stock in stocks) {
                    if (stock.action == stockModel.action) {
                        stocks[stocks.indexOf(stock)] = stockModel
                        break
                    }
                }
            }
        }
    }
}
