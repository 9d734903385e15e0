/*
 * Shows MainNotificationModel cards in a RecyclerView and keeps a private mutable copy of the list
 * it was given. Binding sets the text, icon and close-button visibility for each item. Taps go to
 * listener, and closes remove the card at its current adapter position.
 */
package com.veldevo.online.modules.main_notification.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.core.extention.loadImage
import com.veldevo.online.core.userRepository.model.MainNotificationModel
import com.veldevo.online.databinding.MainNotificationItemBinding

/**
 * The user's main notifications (a pending phone-number change, …) as cards: icon, title and
 * subtitle. A tap hands the item to [listener]; a notification the user may skip shows a close
 * button that takes the card off the list.
 */
class MainNotificationAdapter(
    items: List<MainNotificationModel>,
    private val listener: OnClickListener
) : RecyclerView.Adapter<MainNotificationAdapter.ViewHolder>() {

    /**
     * Copied so removals never reach the caller's list; nothing here replaces the items, so fresh
     * data needs a new adapter.
     */
    private val items = items.toMutableList()

    interface OnClickListener {
        fun onItemClick(item: MainNotificationModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(MainNotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(private val binding: MainNotificationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MainNotificationModel) {
            binding.titleTextView.text = item.title
            binding.subTitleTextView.text = item.subtitle
            // Hidden for both null and empty subtitles, so an empty string leaves no blank row.
            binding.subTitleTextView.visibility = if (item.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.imageView.loadImage(item.icon_url)
            binding.closeImageView.visibility = if (item.skip) View.VISIBLE else View.GONE
            binding.closeImageView.setOnClickListener {
                // Read at click time rather than captured at bind, because earlier removals shift
                // positions: after index 0 is removed, the card bound at 2 sits at 1. NO_POSITION
                // covers a click while the holder has no position.
                val index = bindingAdapterPosition
                if (index != RecyclerView.NO_POSITION) {
                    items.removeAt(index)
                    notifyItemRemoved(index)
                }
            }
            binding.root.setOnClickListener { listener.onItemClick(item) }
        }
    }
}
