/*
 * Lists review lines for a deposit being created, with a title, a value and an icon, in one
 * item_create_deposit row per Review. Each icon URL is rebuilt on every bind from iconUrl, the
 * display-metrics string and the review's icon. The last row differs from the others only in that
 * its divider is hidden.
 */
package com.veldevo.online.legacy.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.legacy.service.model.DepositCreateModel
import com.veldevo.online.legacy.util.helpers.BaseFunctions

class DepositCreateAdapter(
    private val myDataset: List<DepositCreateModel.DepositCreateObject.Review>,
    private val iconUrl: String? = "",
    var context: Context
) : RecyclerView.Adapter<DepositCreateAdapter.BodyHolder>() {

    override fun onBindViewHolder(holder: BodyHolder, position: Int) {

        val review = myDataset[position]

        holder.tvTitle.text = review.title
        holder.tvValue.text = review.value
        // Only the last row hides its divider; reused holders get it back
        if (position == myDataset.size - 1)
            holder.viewLine.visibility = View.INVISIBLE
        else
            holder.viewLine.visibility = View.VISIBLE

        // The URL is built with no null checks. iconUrl "B/", metrics m and icon "i.png" give
        // "B/m/i.png". With the default "" the URL starts with the metrics string, and a null part
        // appears as the text "null", as Kotlin string concatenation writes it.
        val logoURL =
            iconUrl + BaseFunctions.getDisplayMetrics(context) + "/" + review.icon

        Glide
            .with(context)
            .load(logoURL)
            .into(holder.ivIcon)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BodyHolder {

        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_create_deposit, parent, false)
        return BodyHolder(v)

    }

    override fun getItemCount(): Int {

        return myDataset.size

    }

    class BodyHolder(v: View) : RecyclerView.ViewHolder(v) {

        val tvTitle: AppCompatTextView = v.findViewById(R.id.tvTitle)
        val tvValue: AppCompatTextView = v.findViewById(R.id.tvValue)
        val ivIcon: AppCompatImageView = v.findViewById(R.id.ivIcon)
        /**
         * In the layout the divider has the id view2.
         */
        val viewLine: View = v.findViewById(R.id.view2)

    }

}
