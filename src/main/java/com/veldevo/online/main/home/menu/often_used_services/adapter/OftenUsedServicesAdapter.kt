/*
 * Shows a user's top services as icons in a RecyclerView, where rows with a null serviceId are
 * empty slots. updateData replaces the backing list and bind draws each row. A row's delete icon
 * removes that row through deleteItem and then passes the removed service id to the listener.
 * deleteItem adds an empty slot for each removal, trims five empty slots once enough build up, and
 * calls listIsEmpty when five empty slots are all that is left.
 */
package com.veldevo.online.main.home.menu.often_used_services.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.veldevo.online.common.extention.inflateWithIt
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core_ui.adapter.BaseRecyclerViewAdapter
import com.veldevo.online.core_ui.adapter.BaseViewHolder
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.main.R
import com.veldevo.online.main.home.menu.often_used_services.model.UserTopServicesData

class OftenUsedServicesAdapter :
    BaseRecyclerViewAdapter<OftenUsedServicesAdapter.OnItemClickListener, UserTopServicesData, OftenUsedServicesAdapter.ViewHolder>() {
    /**
     * Replaced whole by updateData and edited in place by deleteItem.
     */
    private val list: MutableList<UserTopServicesData> = arrayListOf()
    /**
     * Shared by every holder: the delete icon is visible only while this is false.
     */
    private var showDeleteIcon = true
    /**
     * Example: 6 services and 4 empty slots; deleting one gives 5 and 5 at size 10, so the five
     * empty slots are dropped, leaving size 5.
     */
    fun deleteItem(position: Int) {
        list.removeAt(position)
        // An empty slot takes the place of the removed service
        list.add(UserTopServicesData(null, null))
        val sublistItemsWithoutServiceIds =
            list.filter { it.serviceId == null }
        if (list.size in 6..10 && sublistItemsWithoutServiceIds.size >= 5) {
            // Keep the services and drop five of the empty slots
            val h0 = list
                .filter { it.serviceId != null }
                .toMutableList()
            // Keeps every empty slot except the last five; in the example this sublist is empty.
            h0.addAll(sublistItemsWithoutServiceIds.subList(0, sublistItemsWithoutServiceIds.size - 5))
            with(list) {
                clear()
                addAll(h0)
            }
        } else if (list.size < 6) {
            // Reached only at size 5, so five empty slots means no services remain.
            if (sublistItemsWithoutServiceIds.size >= 5) listener?.listIsEmpty()
        }

        // The size and order may both change, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflateWithIt(R.layout.often_used_services_item))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(list[position])
    override fun getItemCount(): Int = list.size
    fun setShowDeleteIcon(showDeleteIcon: Boolean) {
        // Passing true sets the flag, while passing false flips its current value.
        this.showDeleteIcon = showDeleteIcon || !this.showDeleteIcon
        notifyDataSetChanged()
    }

    override fun updateData(items: List<UserTopServicesData>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

    interface OnItemClickListener : ItemSelected<UserTopServicesData> {
        fun clickIconDeleteListener(itemId: String)
        fun listIsEmpty()
    }


    inner class ViewHolder(view: View) : BaseViewHolder<UserTopServicesData>(view) {
        private val imageView: ImageView = findViewById(R.id.image_icon_service)
        private val deleteIcon: ImageView = findViewById(R.id.delete_icon)
        override fun bind(item: UserTopServicesData) {
            item.serviceId?.let { serviceId ->
                imageView.loadImage(item.icon.orEmpty())
                deleteIcon.visibility = if (showDeleteIcon) View.GONE else View.VISIBLE
                deleteIcon.setOnClickListener {
                    // serviceId comes from the bound item, so it stays valid after the row is
                    // removed.
                    deleteItem(absoluteAdapterPosition)
                    listener?.clickIconDeleteListener(serviceId)
                }
                imageView.setOnClickListener {
                    listener?.onItemSelected(
                        item,
                        absoluteAdapterPosition
                    )
                }
            } ?: run {
                // Holders are recycled, so a slot must undo a previous service's icon and clicks.
                deleteIcon.visibility = View.GONE
                imageView.isClickable = false
                imageView.loadImage("")
            }
        }
    }
}
