/*
 * Holds one account for a card screen, seeded from saved state and refreshed from a stream of live
 * maps keyed by account id. A restored value is posted in init. owner() collects on a background
 * dispatcher, observes on the UI dispatcher, and replaces both the backing field and the LiveData
 * when the matching entry changes.
 */
package com.veldevo.online.main.home.card.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.main.card.ReadMainCard
import com.veldevo.online.core_ui.vm.BaseViewModel
import kotlin.properties.Delegates

class HomeCardFragmentViewModel(
    private val readMainCard: ReadMainCard,
    private val stateHandle: SavedStateHandle,
    dispatchers: Dispatchers,
    analyticsRepository: FireBaseRepository
) : BaseViewModel(analyticsRepository, dispatchers) {

    private val _accountData = MutableLiveData<AccountsData>()
    val accountData = _accountData as LiveData<AccountsData>
    /**
     * Read once, on first access, which happens in init.
     */
    private val stateAccountData: AccountsData? by lazy {
        stateHandle.get<AccountsData>(ACCOUNT_DATA)
    }
    // Must be set before it is read; reading it earlier throws
    private var data: AccountsData by Delegates.notNull()

    init {
        stateAccountData?.let {
            data = it
            _accountData.postValue(it)
        }
    }

    fun account(): AccountsData = data
    /**
     * Only posts to the LiveData; account() keeps returning the earlier field value.
     */
    fun account(data: AccountsData) {
        _accountData.postValue(data)
    }

    fun owner(lifecycleOwner: LifecycleOwner) {
        dispatchers.launchDefault {
            readMainCard.read().collect {
                dispatchers.launchUI {
                    // The lookup uses data.id, so data must already be set from saved state, or
                    // the delegate throws here.
                    it?.observe(lifecycleOwner) { map ->
                        map?.get(data.id)?.observe(lifecycleOwner) { accountData ->
                            data = accountData!!
                            _accountData.value = accountData
                        }
                    }
                }
            }
        }
    }

    override fun screenName(): String? = null

    companion object {
        /**
         * Key under which the saved-state handle holds the restored account.
         */
        const val ACCOUNT_DATA = "accountData"
    }
}
