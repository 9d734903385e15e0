/*
 * Shows a paged account statement in a RecyclerView with three kinds of rows: an info block of
 * titles and totals, head rows with a header text, and body rows for single entries. The paging
 * library supplies StatementsItemData items. getItemViewType reads each item's type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder passes the item
 * to that holder's bind. Body rows send taps and long presses to the OnItemClickListener given in
 * the constructor. DiffUtilCallBack decides which old and new items count as the same row.
 */
package com.veldevo.online.modules.account_statement.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.veldevo.online.R
import com.veldevo.online.common.extention.addView
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core_ui.adapter.BaseViewHolder
import com.veldevo.online.core_ui.utils.Styleable
import com.veldevo.online.legacy.service.model.ParamsData
import com.veldevo.online.modules.account_statement.model.StatementsItemData
import java.util.ArrayList

class StatementsAdapter(val onItemClickListener: OnItemClickListener) :
    PagingDataAdapter<StatementsItemData, BaseViewHolder<StatementsItemData>>(
        DiffUtilCallBack()
    ) {

    /**
     * These values must match the type field of each StatementsItemData, because getItemViewType
     * returns that field unchanged.
     */
    companion object {
        const val INFO_ITEM = 0
        const val HEAD_TYPE = 1
        const val BODY_TYPE = 2
    }

    override fun onBindViewHolder(holder: BaseViewHolder<StatementsItemData>, position: Int) {
        // When getItem returns null, binding is skipped, so the holder keeps whatever it last
        // showed.
        holder.bind(getItem(position) ?: return)
    }

    /**
     * Any view type other than the three constants throws, so every item's type must be 0, 1 or 2.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<StatementsItemData> =
        when (viewType) {
            BODY_TYPE ->
                LayoutInflater.from(parent.context).inflate(R.layout.item_statement, parent, false)
                    .let { view -> BodyViewHolder(view) }

            INFO_ITEM ->
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.account_statement_info_item, parent, false)
                    .let { view -> InfoItemViewHolder(view) }

            HEAD_TYPE ->
                LayoutInflater.from(parent.context).inflate(R.layout.item_history_head, parent, false)
                    .let { view -> HeadViewHolder(view) }

            else -> throw IllegalArgumentException("Invalid view type")
        }


    /**
     * The !! throws a NullPointerException if the item at this position is null or has a null
     * type.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.type!!

    inner class BodyViewHolder(view: View) : BaseViewHolder<StatementsItemData>(view) {
        private val textViewTitle: TextView = view.findViewById(R.id.textViewTitle)
        private val textViewBody: TextView = view.findViewById(R.id.textViewBody)
        private val imageView: ImageView = view.findViewById(R.id.imageView)
        /**
         * An item with null data binds nothing, so a reused holder keeps the text, image and
         * listeners of its previous item.
         */
        override fun bind(item: StatementsItemData) {
            item.data?.let { data ->
                with(data) {
                    textViewTitle.text = name
                    textViewBody.text =
                        Styleable(this@BodyViewHolder.context).customStyleText(amount, ",")
                    imageView.loadImage(icon)

                    // An entry whose type is "D" shows its amount in green, and every other type
                    // shows it in black.
                    this@BodyViewHolder.textViewBody.setTextColor(
                        context.resources.getColor(
                            if (type == "D") R.color.colorGreenSucces
                            else R.color.black
                        )
                    )


                    // A tap passes the entry's nested data list to the listener, and does nothing
                    // when that list is null.
                    itemView.setOnClickListener {
                        data.data?.let { onItemClickListener.onItemClickListener(it) }
                    }
                    // The listener's Boolean is returned to the view as the result of the long
                    // click, which tells the view whether the event was handled.
                    itemView.setOnLongClickListener {
                        onItemClickListener.onLongClickListener(name, amount)
                    }

                }
            }
        }
    }

    inner class HeadViewHolder(view: View) : BaseViewHolder<StatementsItemData>(view) {
        private val textView: TextView = itemView.findViewById(R.id.textView)
        override fun bind(item: StatementsItemData) {
            textView.text = item.headers
        }
    }

    /**
     * Rows match by entry name. Head and info rows have no data, so their names are both null and
     * they compare as the same item. Contents are compared with StatementsItemData's equals.
     */
    class DiffUtilCallBack : DiffUtil.ItemCallback<StatementsItemData>() {
        override fun areItemsTheSame(
            oldItem: StatementsItemData,
            newItem: StatementsItemData
        ): Boolean {
            return oldItem.data?.name == newItem.data?.name
        }

        override fun areContentsTheSame(
            oldItem: StatementsItemData,
            newItem: StatementsItemData
        ): Boolean {
            return oldItem == newItem
        }
    }


    inner class InfoItemViewHolder(view: View) : BaseViewHolder<StatementsItemData>(view) {
        private val headerLeftElements: LinearLayout =
            itemView.findViewById(R.id.header_left_elements)
        private val linearLayoutHeader: LinearLayout =
            itemView.findViewById(R.id.linear_layout_header)
        private val headerRightElements: LinearLayout =
            itemView.findViewById(R.id.header_right_elements)

        /**
         * Fills three containers from the item's list. Each title becomes one "key, separator,
         * value" line in the header. The same totals list feeds both side columns, keys on the
         * left and values on the right, so the two columns line up row by row. Nothing is filled
         * when the list is null.
         */
        override fun bind(item: StatementsItemData) {
            item.list?.let { stData ->

                linearLayoutHeader.addView(
                    stData.titles,
                    true,
                    R.layout.widget_account_statement_header_element
                ) { _, param, element ->
                    element.findViewById<TextView>(R.id.textFromPeriodKeyValue).apply {
                        text = this.run { "${param.key}${context.getString(R.string.base_other_double_point)}${param.value}" }
                    }
                }

                headerLeftElements.addView(
                    stData.totals,
                    true,
                    R.layout.widget_account_statement_header_left_element
                ) { _, param, element ->
                    element.findViewById<TextView>(R.id.textPeriodKey).apply {
                        text = param.key
                    }
                }
                headerRightElements.addView(
                    stData.totals,
                    true,
                    R.layout.widget_account_statement_header_right_element
                ) { _, param, element ->
                    element.findViewById<TextView>(R.id.textPeriodValue).apply {
                        text = param.value
                    }
                }

            }
        }
    }


    /**
     * The host supplies these callbacks. onLongClickListener's return value becomes the long-click
     * result.
     */
    interface OnItemClickListener {
        fun onItemClickListener(data: ArrayList<ParamsData>)

        fun onLongClickListener(
            name: String,
            amount: String
        ): Boolean
    }

}
