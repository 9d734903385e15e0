/*
 * Backs a card pager whose pages come from a mixed list: account entries first, then one add-card
 * entry when the injected singleton's addButton is non-empty. getItem turns each entry into its
 * fragment. The account listener callbacks find entries by id to add, replace or remove them, then
 * call notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, every such refresh
 * makes the pager rebuild its pages.
 */
package com.veldevo.online.legacy.mvvm.module.main.home.card.adapters

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.userRepository.model.StockModel
import com.veldevo.online.legacy.service.callback.ICardAdapter
import com.veldevo.online.legacy.service.model.AddCardData
import com.veldevo.online.legacy.service.repository.MySingleton
import com.veldevo.online.main.home.card.callback.IOnAccountActionListener
import com.veldevo.online.main.home.card.view.AddCardFragment
import com.veldevo.online.main.home.card.view.HomeCardFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@SuppressLint("WrongConstant")
class HomeCardsPagerAdapter(fa: FragmentManager, accounts: ArrayList<AccountsData>, stocks: ArrayList<StockModel>) : StateRemovableFragmentStatePageAdapter(fa), ICardAdapter, IOnAccountActionListener,
    KoinComponent {

    /**
     * Injected lazily through Koin and read during init to decide whether the add-card tab exists.
     */
    private val singleton: MySingleton by inject()

    /**
     * Typed Any because it mixes AccountsData with AddCardData; getItem returns a blank Fragment
     * for any other type.
     */
    val myDataSet: ArrayList<Any> = ArrayList()

    init {
        for (model in accounts) {
            myDataSet.add(model)
        }

        // It will add tab for add new card
        if (!singleton.addButton.isNullOrEmpty()) {
            myDataSet.add(AddCardData())
        }
    }

    /**
     * Replaces the first StockModel whose action matches exactly, since ignoreCase is false. It
     * refreshes the pager even when nothing matched.
     */
    fun onStockChanged(stockModel: StockModel) {
        for (i in 0 until myDataSet.size) {
            if (myDataSet[i] is StockModel && (myDataSet[i] as StockModel).action.equals(stockModel.action, false)) {
                myDataSet[i] = stockModel
                break
            }
        }
        this.notifyDataSetChanged()
    }

    /**
     * Looks up the fragment cached at this position in mFragments; any exception from the lookup
     * is printed and yields null.
     */
    override fun getCardViewAt(i: Int): View? {
        return try {
            val fragment: Fragment? = mFragments[i]
            fragment?.getView()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun getCount(): Int {
        return myDataSet.size
    }

    override fun getItem(i: Int): Fragment {
        val model = myDataSet[i]
        return when (model) {
            is AccountsData -> {
                HomeCardFragment.newInstance(model)
            }
            is AddCardData -> {
                AddCardFragment()
            }
            else -> Fragment()
        }
    }

    /**
     * Marking every page as changed forces recreation after each notifyDataSetChanged, so replaced
     * or shifted entries never keep stale fragments.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getItemsCount(): Int {
        return count
    }

    override fun instantiateItem(container: ViewGroup, i: Int): Any {
        val fragment = super.instantiateItem(container, i) as Fragment
        val value = myDataSet[i] is AccountsData
        return fragment
    }

    /**
    ***************************************** LISTENER *****************************************
     **/

    override fun onAccountAdded(accountsData: AccountsData) {
        // An id already present makes this a no-op, with no refresh.
        for (data in myDataSet) {
            if (data is AccountsData) {
                if (data.id == accountsData.id) {
                    return
                }
            }
        }

        // Keeps the add-card tab last: with [A, B, Add], a new C is inserted at index 2, giving
        // [A, B, C, Add].
        if (myDataSet.lastOrNull() is AddCardData) {
            myDataSet.add(myDataSet.size - 1, accountsData)
        } else {
            myDataSet.add(accountsData)
        }
        this.notifyDataSetChanged()
    }

    /**
     * Only the first entry with a matching id is replaced; with no match the list is unchanged,
     * but the pager still refreshes.
     */
    override fun onAccountChanged(accountsData: AccountsData) {
        for (i in 0 until myDataSet.size) {
            if (myDataSet[i] is AccountsData) {
                if ((myDataSet[i] as AccountsData).id == accountsData.id) {
                    myDataSet[i] = accountsData
                    break
                }
            }
        }
        this.notifyDataSetChanged()
    }

    /**
     * Removes the first match and drops the saved fragment state at that index, so the page that
     * shifts into it does not restore the removed account's state. Any exception is swallowed, and
     * no match means no refresh.
     */
    override fun onAccountRemoved(accountsData: AccountsData) {
        try {
            for (i in 0 until myDataSet.size) {
                if (myDataSet[i] is AccountsData) {
                    if ((myDataSet[i] as AccountsData).id == accountsData.id) {
                        myDataSet.removeAt(i)
                        removeSavedState(i)
                        this.notifyDataSetChanged()
                        return
                    }
                }
            }
        } catch (e: Exception) { }
    }

    /**
     * Each incoming account replaces the entry with its id. Accounts not already listed are not
     * added, and a single refresh follows the whole batch.
     */
    override fun onAccountsChanged(accounts: ArrayList<AccountsData>) {
        for (model in accounts) {
            for (i in 0 until myDataSet.size) {
                if (myDataSet[i] is AccountsData) {
                    if ((myDataSet[i] as AccountsData).id == model.id) {
                        myDataSet[i] = model
                        break
                    }
                }
            }
        }
        this.notifyDataSetChanged()
    }
}
