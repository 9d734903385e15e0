/*
 * Lists BankData entries in rows that show the bic as the title and cont_bank_name below it. Each
 * row carries its BankData as a view tag under R.id.data and shares one click listener, so the
 * listener reads the tag to know which bank was chosen.
 */
package com.veldevo.online.legacy.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.veldevo.online.R
import com.veldevo.online.legacy.service.model.BankData

class SelectBankAdapter(val context: Context,
                        private val myDataset: ArrayList<BankData>,
                        private val onClickListener: View.OnClickListener) : RecyclerView.Adapter<SelectBankAdapter.ViewHolder>() {

    /**
     * A constant type means every row uses the single item_bank layout.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // create a new view
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_bank, parent, false)
        return ViewHolder(itemView)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = myDataset[position]
        holder.textViewTitle.text = data.bic
        holder.textViewBody.text = data.cont_bank_name
        // Rebinding a reused holder overwrites this tag, so the listener always sees the bank
        // currently shown in that row.
        holder.itemView.setTag(R.id.data, data)
        holder.itemView.setOnClickListener(onClickListener)
    }

    override fun getItemCount(): Int {
        return myDataset.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textViewTitle: TextView = itemView.findViewById(R.id.textViewTitle)
        var textViewBody: TextView = itemView.findViewById(R.id.textViewBody)
    }

}
