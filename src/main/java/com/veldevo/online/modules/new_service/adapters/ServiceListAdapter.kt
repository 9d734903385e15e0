/*
 * Shows a RecyclerView list that mixes chapter headers with service entries, choosing each row's
 * layout from its serviceType. setServiceList swaps in the whole list and triggers a full rebind.
 * getItemViewType passes the type to onCreateViewHolder, which inflates the matching layout, and
 * onBindViewHolder fills the holder from the item's header or serviceMenuData. Taps go back to the
 * owner through ServiceListAdapterOnItemClick: a row tap sends its ServiceMenuData, and an info
 * icon tap sends the info text.
 */
package com.veldevo.online.modules.new_service.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.veldevo.online.core_ui.R
import com.veldevo.online.modules.new_service.model.ServiceModel

class ServiceListAdapter(
    private val serviceListOnItemClickListener: ServiceListAdapterOnItemClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the values ServiceModel.serviceType must hold, since any other value makes
     * onCreateViewHolder throw.
     */
    companion object {
        const val SERVICE_ITEM = 1
        const val CHAPTER_ITEM = 2
    }

    /**
     * Holds the list passed to setServiceList by reference, without copying it.
     */
    private var serviceList = arrayListOf<ServiceModel>()

    override fun getItemCount(): Int = serviceList.size

    override fun getItemViewType(position: Int): Int {
        return serviceList[position].serviceType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ServiceViewHolder -> {
                // The listener is set even when serviceMenuData is null, and in that case a tap
                // does nothing.
                holder.itemView.setOnClickListener {
                    serviceList[position].serviceMenuData?.let {
                        serviceListOnItemClickListener.onItemClick(
                            it
                        )
                    }
                }
                // ServiceViewHolder.bind only ever turns the disabled tint and the info icon on
                // and never resets them. Keeping these holders out of the recycle pool stops one
                // item's state from showing on another.
                holder.setIsRecyclable(false)
                serviceList[position].serviceMenuData?.let {
                    holder.bind(it)
                }
            }

            is ChapterViewHolder -> {
                // A chapter item with a null header is left unbound and keeps whatever text its
                // layout was inflated with.
                serviceList[position].header?.let {
                    holder.bind(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SERVICE_ITEM ->
                ServiceViewHolder(
                    inflateItemView(
                        parent,
                        com.veldevo.online.R.layout.item_service
                    )
                )

            CHAPTER_ITEM ->
                ChapterViewHolder(
                    inflateItemView(
                        parent,
                        com.veldevo.online.R.layout.item_service_chapter
                    )
                )

            else -> throw Exception()
        }
    }

    /**
     * Applies the disabled color to the title text and the icon tint when enabled is false. When
     * it is true nothing changes, so the enabled look depends on a freshly inflated view.
     */
    private fun disableItem(
        serviceIcon: ImageView,
        title: TextView,
        enabled: Boolean,
    ) {
        if (!enabled)
            run {
                title.setTextColor(
                    ContextCompat.getColor(
                        serviceIcon.context,
                        R.color.colorDisabled
                    )
                )
                serviceIcon.setColorFilter(
                    ContextCompat.getColor(
                        serviceIcon.context,
                        R.color.colorDisabled
                    )
                )
            }
    }

    inner class ChapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(com.veldevo.online.R.id.titleTextView)
        fun bind(name: String) {
            title.text = name
        }
    }


    inner class ServiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val title: TextView = view.findViewById(com.veldevo.online.R.id.titleTextView)
        private val description: TextView = view.findViewById(com.veldevo.online.R.id.descriptionTextView)
        private val cashbackTextView: TextView = view.findViewById(com.veldevo.online.R.id.cashbackTextView)
        private val serviceIcon: ImageView = view.findViewById(com.veldevo.online.R.id.iconImageView)
        private val infoIcon: ImageView = view.findViewById(com.veldevo.online.R.id.imageViewIcon)
        private val arrowImageview: ImageView = view.findViewById(com.veldevo.online.R.id.arrow_image_view)
        private val glide: RequestManager = Glide.with(view)
        fun bind(serviceModel: ServiceMenuData) {
            disableItem(serviceIcon, title, serviceModel.enabled)
            title.text = serviceModel.name
            // Description and cashback are hidden when their value is null, and the cashback text
            // is assigned even when it is null, before its visibility is decided.
            description.visibility = if (serviceModel.hint != null) View.VISIBLE else View.GONE
            serviceModel.hint?.let {
                description.text = it
            }

            cashbackTextView.text = serviceModel.cashback
            cashbackTextView.visibility =
                if (serviceModel.cashback != null) View.VISIBLE else View.GONE
            // The info icon is made visible only when info and its text are both non-null;
            // otherwise its visibility stays as inflated.
            if ((serviceModel.info != null)) {
                if (serviceModel.info?.text != null) {
                    infoIcon.visibility = View.VISIBLE
                    infoIcon.setOnClickListener {
                        serviceListOnItemClickListener.infoDialog(serviceModel.info?.text)
                    }
                }
            }
            glide.load(serviceModel.icon).into(serviceIcon)
            // The arrow appears only for entries that have child items, so an empty child list
            // hides it.
            arrowImageview.visibility =
                if (serviceModel.child.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun inflateItemView(parent: ViewGroup, @LayoutRes layout: Int): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the view itself, and the parent only
        // supplies layout params.
        return layoutInflater.inflate(layout, parent, false)
    }

    interface ServiceListAdapterOnItemClick {
        fun infoDialog(info: String?)
        fun onItemClick(serviceMenuData: ServiceMenuData)
    }

    fun setServiceList(list: ArrayList<ServiceModel>) {
        this.serviceList = list
        // Rebinds every row, because no per-item changes are computed.
        notifyDataSetChanged()
    }
}
