/*
 * Shows credit statement rows with an icon, a date and a formatted amount, using one
 * item_credit_statement layout per CreditStatementData entry. The icon URL prefix is read from
 * MySingletonRepository once, when the adapter is built. Binding casts every holder to BodyHolder,
 * which onCreateViewHolder always returns. Any exception during binding is caught and logged, so a
 * failing row stays partly filled. The type string passed in decides whether the status icon is
 * shown.
 */
package com.veldevo.online.legacy.view.adapter

import android.annotation.SuppressLint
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
import com.veldevo.online.core.SVariables
import com.veldevo.online.core_ui.utils.Styleable
import com.veldevo.online.legacy.service.model.CreditStatementData
import com.veldevo.online.legacy.service.repository.MySingletonRepository

import java.util.ArrayList

class CreditStatementAdapter(
    private val myDataset: ArrayList<CreditStatementData>,
    var context: Context,
    val listener: View.OnClickListener,
    val type: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Icon URLs are this prefix followed directly by the item's icon, with no separator added
     * here.
     */
    var imgURL: String = MySingletonRepository(context).getIMGUrl()

    override fun getItemCount(): Int {
        return myDataset.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        try {
            val holder = mHolder as BodyHolder
            val bodyObject = myDataset[position]
            Glide
                .with(context)
                .load(imgURL + bodyObject.icon)
                .into(holder.imageView)
            holder.textViewTitle.text = bodyObject.date
            // Every dot in amount_all becomes a comma before the currency name is appended, so
            // "1500.50" and "USD" give "1500,50 USD". That text is then styled by customStyleText
            // with "," as its second argument.
            holder.textViewBody.text =
                Styleable(context).customStyleText(
                    "${bodyObject.amount_all.replace(
                        ".",
                        ","
                    )} ${bodyObject.curr_iso_name}",
                    ","
                )
            // The clicked CreditStatementData is passed to the listener through itemView.tag.
            holder.itemView.tag = bodyObject
            holder.itemView.setOnClickListener(listener)
            holder.setIsRecyclable(false)

            // The comparison ignores case. No branch here hides imageViewStatus, so for other
            // types its visibility stays as the layout sets it.
            if (type.toLowerCase().equals(SVariables.CREDIT_FACT.toLowerCase())) {
                holder.imageViewStatus.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            // Only a non-null message is logged, under an empty tag.
            e.message?.let { Log.e("", it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_credit_statement, parent, false)
        return BodyHolder(v)
    }

    class BodyHolder(v: View) : RecyclerView.ViewHolder(v) {
        val textViewTitle: TextView = v.findViewById(R.id.textViewTitle)
        val textViewBody: TextView = v.findViewById(R.id.textViewBody)
        val imageView: ImageView = v.findViewById(R.id.imageView)
        val imageViewStatus: ImageView = v.findViewById(R.id.imageViewStatus)
        val line: View = v.findViewById(R.id.line)
    }
}
