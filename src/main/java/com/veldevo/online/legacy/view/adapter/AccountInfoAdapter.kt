/*
 * Shows a list of AccountActionMenu entries as rows with a name and an icon, and every row shares
 * one click listener. RecyclerView calls onCreateViewHolder to inflate a row, then
 * onBindViewHolder to fill it. Each bound row carries its entry and its code as tags, so the
 * shared listener can tell which row was tapped.
 */
package com.veldevo.online.legacy.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.veldevo.online.R
import com.veldevo.online.legacy.service.model.card.AccountActionMenu

class AccountInfoAdapter(private val myDataset : ArrayList<AccountActionMenu>,private val onClickListener: View.OnClickListener) : RecyclerView.Adapter<AccountInfoAdapter.ViewHolder>()  {


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val textView : TextView = itemView.findViewById(R.id.textView)
        val imageView : ImageView= itemView.findViewById(R.id.imageView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = myDataset[position]
        holder.textView.text=model.name
        // The same listener instance serves every row, so it must read the clicked view's tags to
        // find its entry.
        holder.itemView.setOnClickListener(onClickListener)
        // This keyed tag holds the whole entry. It is stored apart from the plain tag set below,
        // so both values stay on the view.
        holder.itemView.setTag(R.id.data,myDataset[position])
        holder.imageView.setImageResource(model.icon)
        // The plain tag holds the entry's code. It is set again on every bind because rows are
        // recycled across positions.
        holder.itemView.tag=model.code
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val VH: ViewHolder
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_account_action,parent,false)

        VH=ViewHolder(v)

        return VH
    }

    override fun getItemCount(): Int = myDataset.size

    override fun getItemViewType(position: Int): Int {
        // Every position reports the same type, so one pool of ViewHolders serves all rows.
        return 1
    }



}
