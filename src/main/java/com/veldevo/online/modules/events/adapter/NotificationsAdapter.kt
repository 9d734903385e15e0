/*
 * Shows one paged list that mixes date headers with notification rows. getItemViewType marks
 * HeaderModel items as HEADER and everything else as BODY, onCreateViewHolder picks the layout by
 * that type, and onBindViewHolder casts the item to match the holder. The long-click and
 * link-click listeners live in adapter fields that are read only at click time, so setting them
 * after rows are bound still takes effect. Body rows show an action button only when the
 * notification has an action.
 */
package com.veldevo.online.modules.events.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.R
import com.veldevo.online.common.extention.inflateWithIt
import com.veldevo.online.core.extension_fun.loadImage
import com.veldevo.online.core_ui.adapter.BaseViewHolder
import com.veldevo.online.modules.events.model.BaseItemViewType
import com.veldevo.online.modules.events.model.HeaderModel
import com.veldevo.online.modules.events.model.NotificationsDataModel
import com.github.captain_miao.optroundcardview.OptRoundCardView
import com.google.android.material.button.MaterialButton

class NotificationsAdapter(
) : PagingDataAdapter<BaseItemViewType, RecyclerView.ViewHolder>(
    DiffUtilCallBack()
) {
    /**
     * Being fun interfaces, both listeners can be passed as lambdas.
     */
    fun interface OnItemLongClickListener {
        fun onItemLongClick(item: NotificationsDataModel, view: View)
    }

    fun interface OnLinkClickListener {
        fun onLinkClick(item: NotificationsDataModel)
    }

    private companion object {
        /**
         * View type codes returned by getItemViewType and checked in onCreateViewHolder.
         */
        const val HEADER = 0
        const val BODY = 1
    }



    /**
     * Both stay null until their setters are called, and until then the matching clicks do
     * nothing.
     */
    private var onItemLongClickListener: OnItemLongClickListener? = null
    private var onLinkClickListener: OnLinkClickListener? = null

    override fun getItemViewType(position: Int): Int {
        // Every item that is not a HeaderModel is treated as a body, and its bind casts it to
        // NotificationsDataModel.
        return if (getItem(position) is HeaderModel) HEADER else BODY
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // checkNotNull throws on a null item, such as a paging placeholder.
        val item = checkNotNull(getItem(position))
        if(holder is HeaderViewHolder){
            // The header holder gets only the date string, not the model.
            holder.bind((item as HeaderModel).date)
        }else if(holder is BodyViewHolder){
            holder.bind(item as NotificationsDataModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER) {
            HeaderViewHolder(parent.inflateWithIt(R.layout.item_notification_head))
        } else {
            BodyViewHolder(parent.inflateWithIt(R.layout.item_notification_body))
        }
    }

    class DiffUtilCallBack : DiffUtil.ItemCallback<BaseItemViewType>() {
        /**
         * Two notifications whose actions share a name count as the same item even when their
         * titles differ, and areContentsTheSame then decides whether the row is rebound.
         */
        override fun areItemsTheSame(
            oldItem: BaseItemViewType,
            newItem: BaseItemViewType
        ): Boolean {
            // Two items with null actions (headers included) compare as the same item.
            return (oldItem as? NotificationsDataModel)?.action?.name == (newItem as? NotificationsDataModel)?.action?.name
        }

        override fun areContentsTheSame(
            oldItem: BaseItemViewType,
            newItem: BaseItemViewType
        ): Boolean {
            // Relies on equals of the concrete item types.
            return oldItem == newItem
        }

    }

    /**
     * Inner so the click handlers can read the adapter's listener fields.
     */
    inner class BodyViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        private val imageVew: ImageView = view.findViewById(R.id.imageView)
        private val titleTextView: TextView = view.findViewById(R.id.textViewTitle)
        private val contentTextView: TextView = view.findViewById(R.id.textViewBody)
        private val button: MaterialButton = view.findViewById(R.id.button)
        private val timeDataTextView: TextView = view.findViewById(R.id.textViewTime)
        private val cardView: OptRoundCardView = view.findViewById(R.id.cardView)

        fun bind(item: NotificationsDataModel) {
            // A null icon clears the image a recycled row loaded before.
            val icon = item.icon
            if (icon != null) imageVew.loadImage(icon) else imageVew.setImageDrawable(null)
            titleTextView.text = item.title
            contentTextView.text = item.body
            timeDataTextView.text = item.time

            // The listener gets the whole row view, not only the card, and returning true marks
            // the long press as handled.
            cardView.setOnLongClickListener {
                onItemLongClickListener?.onItemLongClick(item, itemView)
                true
            }

            // The button is shown for items with an action and hidden otherwise, so a recycled row
            // does not keep a button from an earlier item with an action.
            if(item.action != null){
                button.visibility = View.VISIBLE
                button.text = item.action?.title
                // The handler captures this item, so each rebind gives the recycled button the new
                // item.
                button.setOnClickListener {
                    onLinkClickListener?.onLinkClick(item)
                }
            } else {
                button.visibility = View.GONE
                button.setOnClickListener(null)
            }
        }


    }

    inner class HeaderViewHolder(
        view: View,
    ) : BaseViewHolder<String>(view) {
        private val textView: TextView = view.findViewById(R.id.textView)
        override fun bind(item: String) {
            textView.text = item
        }
    }

    /**
     * Replaces any earlier listener; there is no call that sets it back to null.
     */
    fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener
    }


    fun setOnLinkClickListener(onLinkClickListener: OnLinkClickListener) {
        this.onLinkClickListener = onLinkClickListener
    }

}
