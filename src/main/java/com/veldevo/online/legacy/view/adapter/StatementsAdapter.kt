/*
 * Shows a statement history as headings mixed with statement rows in a RecyclerView. The list
 * holds plain Any items: HistoryHeadData becomes a heading, anything else gets a row layout, and
 * only StatementData rows are filled in. A tap goes to the given listener with the StatementData
 * as the view's tag, and a long press copies that item's text form to the clipboard.
 */
package com.veldevo.online.legacy.view.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.veldevo.online.core_ui.R
import com.veldevo.online.core_ui.utils.Styleable
import com.veldevo.online.legacy.service.model.HistoryHeadData
import com.veldevo.online.legacy.service.model.StatementData
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.util.helpers.BaseFunctions

class StatementsAdapter(
    private val myDataset: java.util.ArrayList<Any>,
    context: Context,
    val listener: View.OnClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnLongClickListener {
    var context: Context = context
    /**
     * Read once at construction and prefixed to each row's icon path.
     */
    var imgURL: String = MySingletonRepository(context).getIMGUrl()

    override fun getItemCount(): Int {
        return myDataset.size
    }

    /**
     * An item of any class other than HistoryHeadData also gets 1, and so a BodyHolder that
     * onBindViewHolder leaves as inflated.
     */
    override fun getItemViewType(position: Int): Int {
        return if (myDataset[position] is HistoryHeadData) {
            0
        } else
            1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A failure in one row, such as a wrong holder cast, is logged and leaves that row
        // unfilled instead of stopping the list.
        try {
            if (myDataset[position] is HistoryHeadData) {
                (holder as HeadHolder).textView.text =
                    (myDataset[position] as HistoryHeadData).head
            } else if (myDataset[position] is StatementData) {
                val statementData = myDataset[position] as StatementData

                Glide.with(context).load(imgURL + statementData.icon).into((holder as BodyHolder).imageView)
                holder.textViewTitle.text = statementData.name

                holder.textViewBody.text =
                    Styleable(context).customStyleText(statementData.amount, ",")
                // Rows are kept out of recycling because the green colour and the hidden line are
                // only ever set, never reset. A reused holder would otherwise carry them over from
                // an earlier row.
                holder.setIsRecyclable(false)

                // Only type "D" turns the amount green; every other type keeps the layout's
                // colour.
                if (statementData.type == "D") {
                    holder.textViewBody.setTextColor(context.resources.getColor(R.color.colorGreenSucces))
                }

                if (!statementData.isHasLine) {
                    holder.line.visibility = View.INVISIBLE
                }

                holder.itemView.tag = statementData
                holder.itemView.setOnClickListener(listener)
                holder.itemView.setOnLongClickListener(this)
            }

        } catch (e: Exception) {
            e.message?.let { Log.e("", it) }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View
        if (viewType == 0) {
            v = LayoutInflater.from(parent.context)
                .inflate(com.veldevo.online.history.R.layout.item_history_head, parent, false)
            return HeadHolder(v)
        } else
            v = LayoutInflater.from(parent.context)
                .inflate(com.veldevo.online.R.layout.item_statement, parent, false)

        return BodyHolder(v)
    }

    /**
     * Copies the tag's toString, here the StatementData, and shows a short toast. Returning true
     * consumes the press, so no tap follows it.
     */
    override fun onLongClick(v: View): Boolean {

        val data = v.tag

        BaseFunctions.copyTextToClipBoard(data.toString(), context)
        Toast.makeText(context, "Скопировано", Toast.LENGTH_SHORT).show()

        return true
    }

    class BodyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewTitle: TextView
        val textViewBody: TextView
        val imageView: ImageView
        val line: View

        init {
            textViewTitle = itemView.findViewById(com.veldevo.online.R.id.textViewTitle)
            textViewBody = itemView.findViewById(com.veldevo.online.R.id.textViewBody)
            imageView = itemView.findViewById(com.veldevo.online.R.id.imageView)
            line = itemView.findViewById(com.veldevo.online.R.id.line)

        }
    }

    class HeadHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView

        init {
            textView = itemView.findViewById(com.veldevo.online.R.id.textView)
        }
    }


}
