/*
 * Binds a fixed list of workday entries to rows that show the day on the left and the hours on the
 * right. Text colors come from a CalcMapTime built from the row's context: open rows use the
 * normal or current color and closed rows use the close color. Every row is given the same click
 * listener.
 */
package com.veldevo.online.legacy.mvvm.module.credit.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.veldevo.online.R
import com.veldevo.online.legacy.mvvm.module.credit.util.CalcMapTime
import com.veldevo.online.legacy.mvvm.module.map.model.DetailApiObject

class CreditMapDetailsAdapter(private val items: List<DetailApiObject.Data.WorkdaysItems>,
                              private val listener: View.OnClickListener)
    : RecyclerView.Adapter<CreditMapDetailsAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.bottom_sheet_dialog_detail_sub_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        val leftTextView: TextView = v.findViewById(R.id.tvSubHeaderLeft)
        val rightTextView: TextView = v.findViewById(R.id.tvSubHeaderRight)
        /**
         * This is built on first use, once per view holder, so a recycled row reuses the same
         * instance instead of creating one on each bind.
         */
        val calc by lazy { CalcMapTime(itemView.context) }

        @SuppressLint("ResourceAsColor")
        fun onBind(item: DetailApiObject.Data.WorkdaysItems) {
            leftTextView.text = item.day
            rightTextView.text = item.hours

            // The row counts as open only when the hours contain "-", as in "09:00-18:00". Any
            // other value, including an empty string, paints both texts with closeColor.
            if (item.hours.contains("-")) {
                // When the row is open, only the day text marks the current entry. The hours text
                // uses textColor either way.
                if (item.is_current)
                    leftTextView.setTextColor(calc.currentColor)
                else
                    leftTextView.setTextColor(calc.textColor)
                rightTextView.setTextColor(calc.textColor)
            } else {
                leftTextView.setTextColor(calc.closeColor)
                rightTextView.setTextColor(calc.closeColor)
            }

            // The listener receives the clicked row view, not the item or its position.
            itemView.setOnClickListener(listener)
        }
    }
}
