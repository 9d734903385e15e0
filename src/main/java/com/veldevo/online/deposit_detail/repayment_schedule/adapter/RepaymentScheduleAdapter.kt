/*
 * Pages repayment schedule entries into a RecyclerView that mixes year headers with expandable
 * payment cards. getItemViewType maps each loaded entry to one of two view types,
 * onCreateViewHolder builds a header TextView from a layout or an ItemRepaymentScheduleView, and
 * ViewHolder.bind fills whichever it got. Button taps on a payment card reach the adapter-wide
 * listener, which is read at tap time, so it can be set or replaced after items are bound.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.common.extention.inflateWithIt
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.deposit_detail.repayment_schedule.custom_view.ItemRepaymentScheduleView
import com.veldevo.online.deposit_detail.repayment_schedule.model.RepaymentScheduleItemType
import com.veldevo.online.deposit_detail.repayment_schedule.model.RepaymentScheduleTransactionsModel
import java.security.InvalidAlgorithmParameterException

class RepaymentScheduleAdapter :
    PagingDataAdapter<RepaymentScheduleItemType, RepaymentScheduleAdapter.ViewHolder>(DiffUtilCallBack()) {
    /**
     * Looked up inside each click callback rather than captured at bind time; while it is null,
     * button taps do nothing.
     */
    var listener: OnActionButtonClickListener? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: RepaymentScheduleItemType) {
            when (item) {
                is RepaymentScheduleTransactionsModel.Item -> (itemView as ItemRepaymentScheduleView).run {
                    // Assigning itemData reruns the whole view update for the bound item. The
                    // click callback is replaced on every bind.
                    itemData = item
                    // Null buttons are dropped here, so listener.onClick only ever receives a real
                    // button.
                    onButtonClicked = {
                        it?.let {
                            listener?.onClick(it)
                        }
                    }
                }
                is RepaymentScheduleTransactionsModel -> (itemView as TextView).text = item.year
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            when (viewType) {
                VIEW_TYPE_YEAR -> parent.inflateWithIt(R.layout.item_repayment_year)
                // Created in code without a parent; the view gives itself MATCH_PARENT width and
                // WRAP_CONTENT height each time its data is assigned.
                VIEW_TYPE_ITEM -> ItemRepaymentScheduleView(parent.context)
                else -> throw InvalidAlgorithmParameterException()
            }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Null paging placeholders are skipped, leaving the holder showing whatever it last bound.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun getItemViewType(position: Int): Int {
        // Needs a loaded entry at position: a null placeholder throws here, as does any entry that
        // is neither of the two model classes.
        return when (getItem(position)!!) {
            is RepaymentScheduleTransactionsModel -> VIEW_TYPE_YEAR
            is RepaymentScheduleTransactionsModel.Item -> VIEW_TYPE_ITEM
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Both checks use equals, so an entry whose data changed counts as a different item and is
     * animated as a removal plus an insertion rather than rebound in place.
     */
    class DiffUtilCallBack : DiffUtil.ItemCallback<RepaymentScheduleItemType>() {
        override fun areItemsTheSame(
            oldItem: RepaymentScheduleItemType,
            newItem: RepaymentScheduleItemType
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: RepaymentScheduleItemType,
            newItem: RepaymentScheduleItemType
        ): Boolean {
            return oldItem == newItem
        }
    }

    private companion object {
        const val VIEW_TYPE_YEAR = 0
        const val VIEW_TYPE_ITEM = 1
    }

    /**
     * Implementers only need onClick, because the inherited item selection hook has an empty
     * default.
     */
    interface OnActionButtonClickListener : ItemSelected<RepaymentScheduleItemType> {
        fun onClick(button: RepaymentScheduleTransactionsModel.Item.Button)

        override fun onItemSelected(item: RepaymentScheduleItemType, position: Int) {}
    }
}
