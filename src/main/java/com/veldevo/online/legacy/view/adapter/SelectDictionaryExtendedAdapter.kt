/*
 * Lists DictionaryExtendedData entries with one row per element of myDataset. Each row shows the
 * entry's name as the title and sub_name as the body text. Each row stores its entry under the
 * R.id.data tag and gets the same click listener, so a listener can find the tapped entry by
 * reading that tag from the clicked view.
 */
package com.veldevo.online.legacy.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.legacy.service.model.DictionaryExtendedData
import java.util.ArrayList

class SelectDictionaryExtendedAdapter(

        val context: Context,
        private val myDataset: ArrayList<DictionaryExtendedData>,
        private val onClickListener: View.OnClickListener?

) : RecyclerView.Adapter<SelectDictionaryExtendedAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textViewTitle = itemView.findViewById<View>(R.id.textViewTitle) as TextView
        var textViewBody = itemView.findViewById<View>(R.id.textViewBody) as TextView
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = myDataset[position]

        holder.textViewTitle.text = data.name
        holder.textViewBody.text = data.sub_name
        // Rows are reused, so this tag is overwritten on every bind and always matches the entry
        // currently shown.
        holder.itemView.setTag(R.id.data, data)
        holder.itemView.setOnClickListener(onClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_bank, parent, false)

        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return myDataset.size
    }

    /**
     * All positions report the same type, so every row comes from one pool of item_bank holders.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }
}
