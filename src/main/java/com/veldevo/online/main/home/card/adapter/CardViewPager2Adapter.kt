/*
 * Hosts one fragment per ViewPager2 page, each inside a FrameLayout created with a generated id.
 * The final position always shows AddCardFragment, and every earlier position shows
 * HomeCardFragment for the account at that index. submitList replaces the whole list and rebinds
 * all pages.
 */
package com.veldevo.online.main.home.card.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.common.AccountsData
import com.veldevo.online.main.home.card.view.AddCardFragment
import com.veldevo.online.main.home.card.view.HomeCardFragment

class CardViewPager2Adapter(private val fragmentManager: FragmentManager) :
    RecyclerView.Adapter<CardViewPager2Adapter.FragmentViewHolder>() {

    private val items = ArrayList<AccountsData>()

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int) {
        // The replace targets the holder's own container id, so each page's transaction lands in
        // its own view even after holders are recycled.
        fragmentManager.beginTransaction()
            .replace(holder.container.id,
                if (position == itemCount - 1) AddCardFragment() else HomeCardFragment.newInstance(items[position])
            ).commit()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FragmentViewHolder.create(parent)

    override fun getItemCount() = items.size

    /**
     * The list is copied into the adapter's own list, and null leaves it empty.
     */
    fun submitList(items: List<AccountsData>?) {
        this.items.clear()
        items?.let { this.items.addAll(it) }
        notifyDataSetChanged()
    }

    class FragmentViewHolder private constructor(container: FrameLayout):
        RecyclerView.ViewHolder(container) {

        /**
         * The cast holds because the private constructor is reached only through create, which
         * passes a FrameLayout.
         */
        val container: FrameLayout get() = itemView as FrameLayout

        companion object {
            fun create(parent: ViewGroup): FragmentViewHolder {
                return FragmentViewHolder(
                    FrameLayout(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // A unique id is required because FragmentManager finds the container for
                        // replace by id.
                        id = ViewCompat.generateViewId()
                        // The generated id differs on each creation, so saved view state could not
                        // be matched back to this container.
                        isSaveEnabled = false
                    }
                )
            }
        }
    }
}
