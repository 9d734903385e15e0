package com.veldevo.online.legacy.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.veldevo.online.R
import com.veldevo.online.legacy.service.model.DepositCreateModel
import com.veldevo.online.legacy.service.repository.MySingletonRepository

/**
 * Each row shows one title/value pair from the deposit review.
 */
class OpenAccountAdapter(private val myDataset: List<DepositCreateModel.DepositCreateObject.Review>, s: String? = "",
                         var context: Context) :
        RecyclerView.Adapter<OpenAccountAdapter.BodyHolder>() {

    var imgURL: String = MySingletonRepository(context).getIMGUrl()

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BodyHolder {
        // create a new view
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_create_deposit, parent, false)
        return BodyHolder(itemView)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: BodyHolder, position: Int) {
        val data = myDataset[position]
        holder.tvTitle.text = data.title
        holder.tvValue.text = data.value

        // Every row gets the same fixed icon, whatever its data.
        holder.ivIcon.setImageResource(R.drawable.deposit_test_confirm_data)

        // Only the last row hides its divider. INVISIBLE still reserves its space, so the last row
        // keeps the same height as the others.
        if (position == myDataset.size - 1) {
            holder.viewLine.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        return myDataset.size
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    class BodyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
        val tvValue: AppCompatTextView = itemView.findViewById(R.id.tvValue)
        val ivIcon: AppCompatImageView = itemView.findViewById(R.id.ivIcon)
        /**
         * This is the divider line under each row, with id view2 in the layout.
         */
        val viewLine: View = itemView.findViewById(R.id.view2)
    }

}
