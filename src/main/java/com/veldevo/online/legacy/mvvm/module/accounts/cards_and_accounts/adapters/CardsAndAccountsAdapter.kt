/*
 * Feeds a RecyclerView from a mixed list where String entries become section headers and
 * AccountsData entries become card or account rows. getItemViewType maps each entry to a view
 * type, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder by
 * the same String test, so the two must stay in step. Clicking a row goes to the shared listener,
 * which can read the row's AccountsData from the R.id.data tag. refreshItem swaps an entry by id
 * and redraws every row.
 */
package com.veldevo.online.legacy.mvvm.module.accounts.cards_and_accounts.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core_ui.utils.Styleable
import com.veldevo.online.legacy.service.repository.local.SharedPreferencesRepository
import com.veldevo.online.legacy.view.ui.fragments.cards.AccountActionsFragment

class CardsAndAccountsAdapter(private var myDataset: ArrayList<Any>, private val onClickListener: View.OnClickListener, var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var imgURL:String =

        SharedPreferencesRepository(context).getIMGUrl()
    /**
     * Returns the adapter's own list, so changes made through it alter what is shown without any
     * notify call.
     */
    fun data(): ArrayList<Any> {
        return myDataset
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        // create a new view
        if(viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_card_and_account_head, parent, false)
            return HeadHolder(view)
        }else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_card_and_account_body, parent, false)
            return BodyHolder(view)
        }
    }

    /**
     * Type 0 is a header; anything else, including entries that are not AccountsData, gets the
     * body layout.
     */
    override fun getItemViewType(position: Int): Int {
        if (myDataset[position] is String){
            return 0
        }
        return 1
    }

    override fun getItemCount() = myDataset.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception while binding is caught and logged with an empty tag, leaving the row
        // partly bound.
        try {
            if (myDataset[position] is String){
                val headHolder = holder as HeadHolder
                headHolder.textView.text = myDataset[position].toString()

            }else{
                // Entries that are neither String nor AccountsData get an empty body view.
                if (myDataset[position] !is AccountsData){
                    return
                }
                val bodyHolder = holder as BodyHolder
                val accountsData = myDataset[position] as AccountsData
                if (accountsData.img  != null) {
                    Glide.with(context).load(accountsData.img).into(bodyHolder.imageView)
                }

                val accountNumber = accountsData.number
                // Masked digits such as "****1234" show as "••••1234".
                bodyHolder.textViewName.text = accountNumber?.replace("*", "•")
                val accountName = accountsData.name
                // Falls back to the account type name when the name is null or empty.
                bodyHolder.textViewPhoneNumber.text = if (accountName.isNullOrEmpty()) {
                    accountsData.account_type_name
                }else{
                    accountsData.name
                }
                holder.itemView.setOnClickListener(onClickListener)
                holder.itemView.setTag(R.id.data, accountsData)
                // Several views below are only ever switched one way (divider hidden, sum
                // invisible, last update shown), so a reused holder would carry them into another
                // row.
                holder.setIsRecyclable(false)
                if (accountsData.isHideBalance){
                    bodyHolder.textViewSum.text = " •••• " + accountsData.currency_iso_name
                }else{
                    // A balance that prints as 1234.5 becomes "1234,5 USD", and Styleable is given
                    // "," along with the text.
                    bodyHolder.textViewSum.text = Styleable(context).customStyleText("${(accountsData.balance.toString().replace(".",",",false))} ${accountsData.currency_iso_name}", ",")
                }
                holder.itemView.setTag(R.id.data, accountsData)
                // Hides the divider before a header or on the last row; for [header, A, B, header,
                // C], B and C lose it, A keeps it. The size check keeps position + 1 in range.
                if ((myDataset.size >= position + 2 && myDataset[position + 1] is String) || (myDataset.size-1 == position)){
                    bodyHolder.line.visibility = View.GONE
                }
                // The hidden-icon shows for accounts left out of the slider.
                bodyHolder.imageViewHidden.visibility = if (accountsData.show_in_slider) View.GONE else View.VISIBLE
                holder.imageView3ds.visibility = if (accountsData.is_enabled_3d_secure == true) View.VISIBLE else View.GONE
                // Non-own accounts never updated keep the sum's space but show nothing.
                if (!accountsData.is_own && accountsData.last_balance_updated_at == null)
                    bodyHolder.textViewSum.visibility = View.INVISIBLE
                // Any status other than WORKING shows the blocked icon.
                if (accountsData.account_status_code != AccountActionsFragment.WORKING)
                    bodyHolder.imageViewBlocked.visibility = View.VISIBLE
                else
                    bodyHolder.imageViewBlocked.visibility = View.INVISIBLE
                val lastUp = accountsData.last_balance_updated_at
                // Without a timestamp the last-update view keeps whatever visibility the layout
                // gives it.
                if (lastUp.isNullOrEmpty()) return
                bodyHolder.textViewLastUpdate.visibility = View.VISIBLE
                bodyHolder.textViewLastUpdate.text = accountsData.last_balance_updated_at
            }

        }catch (ex: Exception){
            ex.message?.let { Log.e("", it) }
        }
    }

    /**
     * Linear search by id; only the first match is replaced, and with no match nothing changes or
     * redraws.
     */
    fun refreshItem(accountsData: AccountsData) {
        var pos = 0
        for (item in myDataset) {
            if (item is AccountsData) {
                if (item.id == accountsData.id) {
                    myDataset[pos] = accountsData
                    notifyDataSetChanged()
                    return
                }
            }
            pos++
        }
    }

    class HeadHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.textView)
    }

    class BodyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewName: TextView = itemView.findViewById(R.id.textViewName)
        val imageViewHidden: ImageView = itemView.findViewById(R.id.imageViewHidden)
        val imageView3ds: ImageView = itemView.findViewById(R.id.imageView3ds)
        val imageViewBlocked: ImageView = itemView.findViewById(R.id.imageViewBlocked)
        val textViewSum: TextView = itemView.findViewById(R.id.textViewSum)
        val textViewLastUpdate: TextView = itemView.findViewById(R.id.textViewLastUpdate)
        val textViewPhoneNumber: TextView = itemView.findViewById(R.id.textViewPhoneNumber)
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val line: View = itemView.findViewById(R.id.line)
    }

}
