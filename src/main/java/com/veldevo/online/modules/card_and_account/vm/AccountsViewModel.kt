/*
 * Turns stored accounts into grouped list rows for the screen. The init block starts collecting
 * accountRepository, and each non-null emission is regrouped by sortingData and published to
 * dataCardAndAccountCommunication. fetchAccounts does not hand its response to the UI directly: it
 * saves data into accountRepository, and the rows come back through that same collection. The
 * screen receives rows only after registering through observeDataCardAndAccountCommunication.
 */
package com.veldevo.online.modules.card_and_account.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.veldevo.online.common.AccountsData
import com.veldevo.online.common.MultiType
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.SVariables
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.localRepository.SaveAddButton
import com.veldevo.online.core.userRepository.AccountRepository
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import com.veldevo.online.modules.card_and_account.api.CardAndAccountService
import com.veldevo.online.modules.card_and_account.communication.DataCardAndAccountCommunication
import com.veldevo.online.modules.card_and_account.model.HeaderModel

class AccountsViewModel (
    handleCloudRequest: HandleCloudRequest,
    dataAnalyticsSystemRepository: DataAnalyticsSystemRepository,
    dispatchers : Dispatchers,
    private val saveAddButton: SaveAddButton,
    private val cardAndAccounts : CardAndAccountService,
    private val dataCardAndAccountCommunication: DataCardAndAccountCommunication,
    private val accountRepository: AccountRepository
) : BaseNetworkViewModel(handleCloudRequest,dataAnalyticsSystemRepository,dispatchers) {

    override fun screenName(): String {
        return "card_and_accounts"
    }

    init {
        observeAccounts()
    }

    private fun observeAccounts() {
        dispatchers.launchDefault {
            accountRepository.read().collect {
                // Null emissions are skipped, so the previously published rows stay as they are.
                it?.let { sortingData(it) }
            }
        }
    }

    // Groups accounts by category name, inserting a header before each group
    private fun sortingData(list: ArrayList<AccountsData>) {
        val array = arrayListOf<MultiType>()
        // Accounts with a null category are grouped under an empty-string header. groupBy keeps
        // the order in which keys first appear, and the order within each group. For example,
        // [A(X), B(Y), C(X)] becomes Header X, A, C, Header Y, B.
        val grouped = list.groupBy { it.account_category_type_name ?: "" }
        grouped.forEach { (t, u) ->
            array.add(HeaderModel(t))
            for (i in u) {
                array.add(i)
            }
        }
        dataCardAndAccountCommunication.map(array)
    }

    fun fetchAccounts() {
        dispatchers.launchBackground {
            // The repository is updated only when data is non-null, but a present addButton is
            // still saved even if data is null.
            cloudResult(
                call = { cardAndAccounts.cardAndAccounts(SVariables.ACCOUNTS, false) },
                successResult = {
                    val d = it?.data
                    if (d != null) accountRepository.save(d)
                    it?.meta?.addButton?.let { s -> saveAddButton.save(s) }
                }
            )
        }
    }

    fun observeDataCardAndAccountCommunication(owner: LifecycleOwner, observer: Observer<ArrayList<MultiType>>){
        dataCardAndAccountCommunication.observe(owner, observer)
    }
}
