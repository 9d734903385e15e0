/*
 * Shows a list of accounts as rows of item_deposit, each with an icon, a header, a name and a
 * formatted balance. onCreateViewHolder inflates the row, and BodyHolder looks up its views once.
 * onBindViewHolder then fills those views from myDataset by position. Every row shares the one
 * onClickListener and carries its AccountsData under the R.id.data tag.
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
import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.SVariables
import com.veldevo.online.core_ui.utils.Styleable
import com.veldevo.online.legacy.service.repository.MySingletonRepository

import java.util.ArrayList

class DepositsAdapter(private val type: String, private val myDataset: ArrayList<AccountsData>,
                        private val onClickListener: View.OnClickListener, var context: Context
) :
        RecyclerView.Adapter<DepositsAdapter.BodyHolder>() {

    var imgURL: String = MySingletonRepository(context).getIMGUrl()

    class BodyHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val textViewTitle = itemView.findViewById<TextView>(R.id.textViewTitle)!!
        val textViewBody = itemView.findViewById<TextView>(R.id.textViewBody)!!
        val textViewSum = itemView.findViewById<TextView>(R.id.textViewSum)!!
        val imageView = itemView.findViewById<ImageView>(R.id.imageView)!!
        val line = itemView.findViewById<View>(R.id.line)!!
    }

    override fun onBindViewHolder(holder: BodyHolder, position: Int) {
        val item = myDataset[position]

        // Only the DEPOSITS and CREDITS values of type pick an icon; any other value leaves
        // whatever image the layout or an earlier bind set.
        if (type == SVariables.DEPOSITS) holder.imageView.setImageResource(R.drawable.deposit)
        else if (type == SVariables.CREDITS) holder.imageView.setImageResource(R.drawable.credit)

        holder.textViewTitle.text = item.header
        // A null or empty name falls back to account_type_name.
        holder.textViewBody.text = if (item.name == null || item.name!!.isEmpty()) item.account_type_name else item.name
        holder.itemView.setOnClickListener(onClickListener)
        holder.itemView.setTag(R.id.data, item)
        // The balance's decimal point becomes a comma before a space and currency_iso_name are
        // appended, e.g. 1500.5 gives "1500,5 " followed by the currency name, and the whole text
        // goes to customStyleText with "," as its second argument.
        holder.textViewSum.text = Styleable(context).customStyleText(item.balance.toString().replace(".", ",") + " " + item.currency_iso_name, ",")

        // The divider line is hidden only for the last row, found by comparing position with the
        // list size minus one.
        if(position == myDataset?.size!!-1) holder.line.visibility = View.INVISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BodyHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_deposit, parent, false)
        return BodyHolder(view)
    }

    override fun getItemCount() = myDataset.size
}
