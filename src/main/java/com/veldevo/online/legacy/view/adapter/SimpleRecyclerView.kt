package com.veldevo.online.legacy.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.legacy.util.decoration.StickHeaderItemDecoration

/**
 * A plain list of one mixed data set: String items are section headers (kept on top while their
 * section scrolls), any other item is a row showing its text.
 */
class SimpleRecyclerView(private val myDataset: ArrayList<Any>, val context: Context?) :
    RecyclerView.Adapter<SimpleRecyclerView.Holder>(), StickHeaderItemDecoration.StickyHeaderInterface {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.textView)
    }

    override fun getItemViewType(position: Int) = if (isHeader(position)) HEAD else BODY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context)
            .inflate(if (viewType == HEAD) R.layout.item_simple_head else R.layout.item_simple_body, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.textView.text = myDataset[position].toString()
    }

    override fun getItemCount() = myDataset.size

    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var position = itemPosition
        while (position >= 0 && !isHeader(position)) position--
        return position
    }

    override fun getHeaderLayout(headerPosition: Int) = R.layout.item_simple_head

    override fun bindHeaderData(header: View, headerPosition: Int) {
        header.findViewById<TextView>(R.id.textView).text = myDataset[headerPosition].toString()
    }

    override fun isHeader(itemPosition: Int) = myDataset[itemPosition] is String

    companion object {
        private const val HEAD = 0
        private const val BODY = 1
    }
}
