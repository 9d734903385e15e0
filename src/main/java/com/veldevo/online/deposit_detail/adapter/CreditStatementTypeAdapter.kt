/*
 * Binds paged credit statements into rows that show an icon, the date, and the amount with its
 * currency. DiffUtil matches rows by randomId and compares their contents with CreditStatement's
 * equals. Every row click goes to the OnItemSelected passed in. The type string given at
 * construction decides the status image: only SVariables.CREDIT_FACT makes it visible.
 */
package com.veldevo.online.deposit_detail.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.common.extention.inflateWithIt
import com.veldevo.online.core.SVariables
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core_ui.adapter.BaseViewHolder
import com.veldevo.online.core_ui.utils.Styleable
import com.veldevo.online.deposit_detail.model.CreditStatement

class CreditStatementTypeAdapter(
        private val onItemSelected: OnItemSelected,
        private val type: String
) : PagingDataAdapter<CreditStatement, CreditStatementTypeAdapter.ViewHolder>(DiffUtilCallBack()) {

    class DiffUtilCallBack : DiffUtil.ItemCallback<CreditStatement>() {

        override fun areItemsTheSame(oldItem: CreditStatement, newItem: CreditStatement): Boolean {
            // Identity is randomId alone, so two statements that share it are treated as the same
            // row and are only redrawn when equals differs.
            return oldItem.randomId == newItem.randomId
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: CreditStatement, newItem: CreditStatement): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(view: View) : BaseViewHolder<CreditStatement>(view) {

        private val textViewTitle = view.findViewById<TextView>(R.id.textViewTitle)
        private val textViewBody = view.findViewById<TextView>(R.id.textViewBody)
        private val imageView = view.findViewById<ImageView>(R.id.imageView)
        private val imageViewStatus = view.findViewById<ImageView>(R.id.imageViewStatus)
        private val line = view.findViewById<View>(R.id.line)

        override fun bind(item: CreditStatement) {
            itemView.setOnClickListener {
                // adapterPosition is taken at click time, so it can be -1 if the row was removed
                // in the meantime.
                onItemSelected.onItemClickListener(item, adapterPosition)
            }
            imageView.loadImage(item.icon)
            textViewTitle.text = item.date
            // Every dot in amount_all becomes a comma before the currency name is appended, e.g.
            // "1500.75" with "USD" gives "1500,75 USD"; the comma is also passed to Styleable as
            // the second argument.
            textViewBody.text =
                Styleable(context)
                    .customStyleText(
                        item.amount_all.replace(".", ",") + " " + item.curr_iso_name,
                        ","
                    )
            // With recycling off, RecyclerView does not reuse this holder for another item, so a
            // status image made visible below stays with this row's view.
            setIsRecyclable(false)
            if (type == SVariables.CREDIT_FACT) imageViewStatus.visibility = View.VISIBLE
        }
    }

    interface OnItemSelected {
        fun onItemClickListener(item: CreditStatement, position: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for placeholders when paging uses them, and such positions are left
        // unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflateWithIt(R.layout.item_statement_credit))
    }
}
