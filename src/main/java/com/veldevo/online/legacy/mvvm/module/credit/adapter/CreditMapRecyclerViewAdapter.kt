/*
 * Shows map points as a list of rows with an icon, a title, an address, a work time and an
 * optional route icon. The list can be narrowed by a text query. Two lists are kept: model holds
 * the full set and is always the source for filtering, while dataList holds what is displayed.
 * Filter results overwrite dataList's items, and updateData replaces both lists. Row clicks go to
 * onItemSelected and route-icon clicks go to onItemRouteClickListener, both on the listener.
 */
package com.veldevo.online.legacy.mvvm.module.credit.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.core_ui.adapter.BaseRecyclerViewAdapter
import com.veldevo.online.core_ui.adapter.BaseViewHolder
import com.veldevo.online.core_ui.adapter.ItemSelected
import com.veldevo.online.legacy.mvvm.module.credit.util.CalcMapTime
import com.veldevo.online.modules.baseMap.model.BaseMapAdapterModel

import java.io.Serializable
import java.util.Locale

class CreditMapRecyclerViewAdapter<T : Any?, E : Any?, M : Any?>(var model: BaseMapAdapterModel<T, E, M>) : BaseRecyclerViewAdapter<CreditMapRecyclerViewAdapter.OnCreditMapRecyclerAdapterListener<T, E, M>, BaseMapAdapterModel.Item<T, E, M>, CreditMapRecyclerViewAdapter<T, E, M>.ViewHolder>() {


    /**
     * The items are copied into a new ArrayList, so clearing dataList during filtering leaves
     * model.items intact.
     */
    private var dataList: BaseMapAdapterModel<T, E, M>? =  BaseMapAdapterModel(model.hasRouteIcon,ArrayList(model.items))



    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        dataList?.items?.get(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.credit_map_recycler_item, parent, false)
        return ViewHolder(view)
    }

    fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filteredList = ArrayList<BaseMapAdapterModel.Item<T, E, M>>()
                // Every query filters model's full list, not the rows currently shown. Typing "ab"
                // and then deleting back to "a" therefore brings back rows that "ab" had removed.
                val startData: BaseMapAdapterModel<T, E, M> = model

                // A null or empty query restores every item from model.
                if (constraint == null || constraint.isEmpty()) {
                    filteredList.addAll(startData.items)
                } else {
                    // The query is lowercased with Locale.ROOT and trimmed, and an item matches if
                    // its name or address contains it. For example, " Main " becomes "main" and
                    // matches the address "12 MAIN ST".
                    val filterPattern = constraint.toString().lowercase(Locale.ROOT).trim()

                    for (item in startData.items) {
                        if (item.name.lowercase(Locale.ROOT).contains(filterPattern)
                            || item.address.lowercase(Locale.ROOT).contains(filterPattern)
                        ) {
                            filteredList.add(item)
                        }
                    }
                }

                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                dataList?.items?.clear()
                // The current items are replaced in place. The cast depends on performFiltering
                // always storing an ArrayList in values.
                dataList?.items?.addAll(results?.values as ArrayList<BaseMapAdapterModel.Item<T, E, M>>)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = dataList?.items?.size ?: 0

    override fun updateData(items: List<BaseMapAdapterModel.Item<T, E, M>>) {
        @Suppress("UNCHECKED_CAST") val items = items as Collection<BaseMapAdapterModel.Item<T, E, M>>
        // Each list gets its own copy, so later filtering of dataList cannot change model.items.
        model.items = ArrayList(items)
        // This hasRouteIcon value is not read by the view holder. Icon visibility still follows
        // model.hasRouteIcon.
        dataList = BaseMapAdapterModel(false,ArrayList(items))
        notifyDataSetChanged()
    }

    inner class ViewHolder(v: View) : BaseViewHolder<BaseMapAdapterModel.Item<T, E, M>>(v) {


        private val iconImageView: ImageView = itemView.findViewById(R.id.iconImageView)
        private val titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
        private val addressTextView: TextView = itemView.findViewById(R.id.addressTextView)
        private val workTimeTextView: TextView = itemView.findViewById(R.id.workTimeTextView)
        private val createRouteImageView: ImageView = itemView.findViewById(R.id.createRouteImageView)


        @SuppressLint("SetTextI18n")
        override fun bind(item: BaseMapAdapterModel.Item<T, E, M>) {
            // Glide ties the load to the row view, so the request follows that view's lifecycle.
            Glide.with(itemView).load(item.icon).into(iconImageView)

            titleTextView.text = item.title
            addressTextView.text = item.address

            val time = CalcMapTime(itemView.context)
            // Only the first workday entry is used; a point with no work days shows no time.
            workTimeTextView.text = item.workDay.firstOrNull()?.let { time.calcTime(it) } ?: ""

            itemView.setOnClickListener {
                // A null listener ignores the click.
                listener?.onItemSelected(item, adapterPosition)
            }

            createRouteImageView.setOnClickListener {
                // adapterPosition is read when the click happens, not when the row is bound.
                listener?.onItemRouteClickListener(item, adapterPosition)
            }

            // The flag comes from model, so every row shows or hides the route icon together.
            if (model.hasRouteIcon) {
                createRouteImageView.visibility = View.VISIBLE
                Glide.with(itemView).load(item.routeIcon).into(createRouteImageView)
            } else {
                createRouteImageView.visibility = View.GONE
            }
        }

    }

    /**
     * Adds a route-icon callback on top of ItemSelected's row selection, and makes implementations
     * Serializable.
     */
    interface OnCreditMapRecyclerAdapterListener<T : Any?, E : Any?, M : Any?>
        : ItemSelected<BaseMapAdapterModel.Item<T, E, M>>, Serializable {

        fun onItemRouteClickListener(
            item: BaseMapAdapterModel.Item<T, E, M>, position: Int
        )

    }
}
