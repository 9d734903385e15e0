/*
 * Shows cashback filter values as rows from item_select_filter, each with a name and a check mark
 * that follows the value's selected flag. Each row carries its position in the plain tag and the
 * value under R.id.data for the shared onClickListener. setValue lets the caller swap a value in
 * the list before the row is bound again.
 */
package com.veldevo.online.legacy.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.veldevo.online.R
import com.veldevo.online.legacy.service.model.CashbackList
import com.veldevo.online.legacy.service.repository.MySingletonRepository

import java.util.ArrayList

class FilterListAdapter(val context: Context, private var myDataset: ArrayList<CashbackList.Value>,
                            private val onClickListener: View.OnClickListener) :
        RecyclerView.Adapter<FilterListAdapter.ViewHolder>() {

    private var IMG_URL: String = MySingletonRepository(context).getIMGUrl()

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val textView = itemView.findViewById<TextView>(R.id.textView)!!
        val imageView = itemView.findViewById<ImageView>(R.id.imageView)!!
        val imageViewChecked = itemView.findViewById<ImageView>(com.veldevo.online.history.R.id.imageViewChecked)!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = myDataset[position]
        holder.textView.text = item.name

        holder.itemView.tag = position
        holder.itemView.setTag(R.id.data,item)
        holder.itemView.setOnClickListener(onClickListener)
        holder.setIsRecyclable(false)

        // INVISIBLE rather than GONE keeps the check mark's space, so selected and unselected rows
        // keep the same layout.
        if(item.selected) holder.imageViewChecked.visibility = View.VISIBLE
        else holder.imageViewChecked.visibility = View.INVISIBLE


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(com.veldevo.online.history.R.layout.item_select_filter, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = myDataset.size
    override fun getItemViewType(position: Int) = 1

    /**
     * Overwrites the entry at index in place and issues no notify call itself; an index outside
     * the list makes ArrayList.set throw.
     */
    fun setValue(index: Int, value: CashbackList.Value){
        myDataset[index] = value
    }

}
