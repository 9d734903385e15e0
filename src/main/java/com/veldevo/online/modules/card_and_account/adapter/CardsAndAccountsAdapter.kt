/*
 * Shows a mixed list of header titles and account rows in a RecyclerView. getItemViewType maps
 * each element's runtime class to HEAD_TYPE or BODY_TYPE. onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder passes the element to that holder's bind. The list is shared state
 * that updateData replaces. Account rows send clicks to the injected listener.
 */
package com.veldevo.online.modules.card_and_account.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.common.AccountsData
import com.veldevo.online.common.MultiType
import com.veldevo.online.common.extention.inflateWithIt
import com.veldevo.online.core_ui.adapter.BaseRecyclerViewAdapter
import com.veldevo.online.core_ui.adapter.BaseViewHolder
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.core_ui.utils.Styleable
import com.veldevo.online.modules.account_actions.card_actions.view.fragment.AccountActionsFragment
import com.veldevo.online.modules.card_and_account.model.HeaderModel

class CardsAndAccountsAdapter constructor(
    private var list: List<MultiType>,
    val onItemClick: OnItemClickListener,
) :
    BaseRecyclerViewAdapter<ItemSelected<MultiType>, MultiType, BaseViewHolder<MultiType>>() {

    override fun onBindViewHolder(holder: BaseViewHolder<MultiType>, position: Int) {
        holder.bind(list[position])
    }

    /**
     * viewType comes from getItemViewType, so only the two constants reach here in practice.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MultiType> {
        return when (viewType) {
            HEAD_TYPE -> HeadHolder(parent.inflateWithIt(R.layout.item_card_and_account_head))
            BODY_TYPE -> BodyHolder(parent.inflateWithIt(R.layout.item_card_and_account_body))
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Any element other than HeaderModel or AccountsData throws, so the list may hold only these
     * two types.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position]) {
            is HeaderModel -> HEAD_TYPE
            is AccountsData -> BODY_TYPE
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Only the reference is swapped and no notify call is made here, so visible rows change only
     * once the adapter is notified elsewhere.
     */
    override fun updateData(items: List<MultiType>) {
        this.list = items
    }

    inner class HeadHolder(view: View) : BaseViewHolder<MultiType>(view) {
        val textView: TextView = findViewById(R.id.textView)

        override fun bind(item: MultiType) {
            (item as HeaderModel).let {
                textView.text = it.title
            }
        }
    }

    inner class BodyHolder(view: View) : BaseViewHolder<MultiType>(view) {

        private val textViewName: TextView = findViewById(R.id.textViewName)
        private val imageViewHidden: ImageView = findViewById(R.id.imageViewHidden)
        private val imageView3ds: ImageView = findViewById(R.id.imageView3ds)
        private val imageViewBlocked: ImageView = findViewById(R.id.imageViewBlocked)
        private val textViewSum: TextView = findViewById(R.id.textViewSum)
        private val textViewLastUpdate: TextView = findViewById(R.id.textViewLastUpdate)
        private val textViewPhoneNumber: TextView = findViewById(R.id.textViewPhoneNumber)
        private val imageView: ImageView = findViewById(R.id.imageView)
        val line: View = findViewById(R.id.line)

        override fun bind(item: MultiType) {
            run {
                (item as AccountsData).let { data ->
                    with(data) {
                        // Asterisk masking is shown as bullets, e.g. "4400 **** 1234" becomes
                        // "4400 •••• 1234"; a null number leaves the text null.
                        textViewName.text = number?.replace("*", "•")
                        // The hidden icon appears when the account is excluded from the slider.
                        imageViewHidden.visibility =
                            if (!show_in_slider) View.VISIBLE else View.GONE
                        // Comparing with true treats a null flag as disabled.
                        imageView3ds.visibility =
                            if (is_enabled_3d_secure == true) View.VISIBLE else View.GONE
                        // With the balance hidden, the placeholder is shown. Otherwise the decimal
                        // point becomes a comma, e.g. 1500.5 with "USD" gives "1500,5 USD", passed
                        // to Styleable with "," as its second argument.
                        textViewSum.text = if (data.isHideBalance) {
                            hideBalancePlaceholder(data)
                        } else {
                            Styleable(context).customStyleText(
                                "${balance.toString().replace(".", ",")} $currency_iso_name",
                                ","
                            )
                        }
                        // A null img skips loading entirely.
                        img?.let { img ->
                            Glide.with(context).load(img).into(imageView)
                        }
                        // A null status code hides the blocked icon, as does the WORKING status;
                        // any other code shows it.
                        imageViewBlocked.visibility =
                        if (account_status_code != null && account_status_code != AccountActionsFragment.WORKING) View.VISIBLE
                        else View.GONE
                        // The view is hidden unless this row has a non-empty last-update value.
                        textViewLastUpdate.visibility = View.GONE
                        // Visibility is reset to GONE above for each bind because holders are
                        // reused, and a null or empty value keeps the view hidden.
                        last_balance_updated_at?.let {
                            if (it.isNotEmpty()) {
                                textViewLastUpdate.visibility = View.VISIBLE
                                textViewLastUpdate.text = data.last_balance_updated_at
                            }
                        }
                        // Falls back to account_type_name when name is null or empty.
                        textViewPhoneNumber.text =
                            if (data.name.isNullOrEmpty()) data.account_type_name else data.name
                        // The sum is visible for own accounts or whenever a last-update value
                        // exists, even an empty one.
                        textViewSum.visibility =
                            if (data.is_own || data.last_balance_updated_at != null) View.VISIBLE else View.GONE
                        // The listener receives the same AccountsData that was bound.
                        itemView.setOnClickListener { onItemClick.onItemClick(item) }

                    }
                }
            }


        }

        /**
         * The placeholder and currency are joined with no separator between them.
         */
        private fun hideBalancePlaceholder(data: AccountsData): String {
            return context.getString(com.veldevo.online.common.R.string.account_other_hide_balance_placeholder) + data.currency_iso_name
        }
    }

    companion object {
        /**
         * These constants must match between getItemViewType and onCreateViewHolder.
         */
        const val HEAD_TYPE = 0
        const val BODY_TYPE = 1

    }

    interface OnItemClickListener {
        fun onItemClick(data: AccountsData)
    }
}
