package com.veldevo.online.core_ui.bottmSheetDialog.adapter

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.veldevo.online.common.extention.inflateWithIt
import com.veldevo.online.core.deviceRepository.DeviceMetrics
import com.veldevo.online.core.imageLoadRepository.ImageLoader
import com.veldevo.online.core_ui.R
import com.veldevo.online.core_ui.adapter.BaseViewHolder
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import java.util.Locale

class UniversalRecyclerViewAdapter(
    private var items: UniversalBottomSheetModel,
    private val onCitiesRecyclerViewClickListener: OnUniversalRecyclerViewClickListener,
    private val imageLoaderRepository: ImageLoader,
    private val deviceMetrics: DeviceMetrics
) : RecyclerView.Adapter<BaseViewHolder<UniversalBottomSheetModel.ItemsModel>>(), Filterable {
    /**
     * Working copy shown on screen; items keeps the unfiltered source. The list is copied so
     * clearing it in publishResults never empties items.items.
     */
    private var dataList = UniversalBottomSheetModel(
        items.hasIcons,
        items.hasSubText,
        ArrayList(items.items),
        items.search_placeholder,
        items.showDivider,
        items.isMultiSelect,
        items.hasEndText
    )

    override fun onBindViewHolder(holder: BaseViewHolder<UniversalBottomSheetModel.ItemsModel>, position: Int) {
        holder.bind(dataList.items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<UniversalBottomSheetModel.ItemsModel> {
        val layoutResId = when (viewType) {
            HEADER_ITEM -> R.layout.item_header_bottom_sheet
            else -> R.layout.universal_bottom_sheet_recycler_item
        }
        val view = parent.inflateWithIt(layoutResId)

        return when (viewType) {
            HEADER_ITEM -> HeaderViewHolder(view)
            else -> ViewHolder(view)
        }
    }

    /**
     * inner class HeaderViewHolder используется для создания зоголовка
     */
    inner class HeaderViewHolder(
        view: View
    ) : BaseViewHolder<UniversalBottomSheetModel.ItemsModel>(view) {

        private val titleTextView: TextView = view.findViewById(R.id.header_text_view)

        override fun bind(item: UniversalBottomSheetModel.ItemsModel) {
            titleTextView.text = item.headerText
        }
    }


    /**
     * interface OnUniversalRecyclerViewClickListener используется для нажатий на элементы RecyclerView
     */
    interface OnUniversalRecyclerViewClickListener {
        fun onItemClick(item: UniversalBottomSheetModel.ItemsModel, position: Int)
    }

    /**
     * Функция getFilter используется для filter object,т.е. объект, который возвращает filter
     */
    override fun getFilter(): Filter {
        return object : Filter() {

            /**
             * Always searches items.items, the full source, so narrowing a query never filters an
             * already filtered list. Null or empty query returns every item.
             */
            override fun performFiltering(charSequence: CharSequence?): Filter.FilterResults {
                val filteredList = ArrayList<UniversalBottomSheetModel.ItemsModel>()
                if (charSequence.isNullOrEmpty()) {
                    filteredList.addAll(items.items)
                } else {
                    // Pattern is lowercased and trimmed; a query of only spaces becomes empty and
                    // matches every title, since contains("") is true.
                    val filterPattern = charSequence.toString().lowercase().trim()
                    val iterator = items.items.iterator()
                    while (iterator.hasNext()) {
                        val filteredItem: UniversalBottomSheetModel.ItemsModel = iterator.next()
                        val theIndex = filteredItem.title.trim().lowercase()
                        // Matches on title or, when present, subtitle; a null subtitle counts as
                        // no match.
                        if (theIndex.contains(filterPattern) ||
                            (filteredItem.subTitle?.trim()?.lowercase()?.contains(filterPattern) == true)
                        ) {
                            filteredList.add(filteredItem)
                        }
                    }
                }
                val filterResults = Filter.FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(charSequence: CharSequence?, filterResults: Filter.FilterResults?) {
                dataList.items.clear()
                // Assumes values is the ArrayList built in performFiltering; a null filterResults
                // makes the cast fail.
                dataList.items.addAll(filterResults?.values as ArrayList<UniversalBottomSheetModel.ItemsModel>)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = dataList.items.size

    /**
     * Any item with a non-null headerText is drawn as a header, whatever its other fields.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList.items[position].headerText != null) {
            HEADER_ITEM
        } else {
            BODY_ITEM
        }
    }


    /**
     * class View Holder
     * описывает всю логику связанную с вьюшками itemRecyclerView + нажатияи на каждый itemRecyclerView
     *
     * container - элемент списка с всем контеном
     * image - это imageView внутри элемента списка
     * divider - divider в конце item'a
     * image_linear - стоит ли imageView созданый в item'e программно
     */
    inner class ViewHolder(v: View) : BaseViewHolder<UniversalBottomSheetModel.ItemsModel>(v) {

        private val title: TextView = findViewById(R.id.title)
        private val titleTextColors = title.textColors
        private val subText: TextView = findViewById(R.id.subText)
        private val endTextView: TextView = findViewById(R.id.endTextView)
        private val image: ImageView = findViewById(R.id.imageView)
        private val image_linear: LinearLayout = findViewById(R.id.image_linear)
        private val endImageView: ImageView = findViewById(R.id.endImageView)
        private val container: ConstraintLayout = findViewById(R.id.container)
        private val divider: View = findViewById(R.id.divider)
        private val linear: View = findViewById(R.id.linear)

        /**
         * override функция bind используется для связывания модели и itemRecyclerView
         */
        override fun bind(item: UniversalBottomSheetModel.ItemsModel) {
            //Если true то изонки отобразится, если нет, то нет
            if (items.hasIcons) {
                //Если true то включить видимость ImageView
                image_linear.visibility = View.VISIBLE
                image.setImageDrawable(null)
                //Если ссылка на картинку != null
                item.imageUrl?.let {
                    //То запусти функция load
                    imageLoaderRepository.load(
                        it, image
                    )
                }
                //Если ссылка на иконку != null
                item.iconDrawable?.let {
                    //То установи иконку из ресурсов в ImageView
                    image.setImageResource(it)
                }
            }
            //Если надо отобразить divider
            if (dataList.showDivider) {
                //То отображаем его
                divider.visibility = View.VISIBLE
            }

            // Outside multi-select mode the end check mark is left untouched.
            if (dataList.isMultiSelect) isSelected(item.isSelected)

            // Red items get the delete color; other items get the title's original colors.
            if (item.isRedItem) title.setTextColor(ContextCompat.getColor(itemView.context, R.color.swipe_delete_background_color))
            else title.setTextColor(titleTextColors)

            //Если надо отобразить subText
            if (dataList.hasSubText) {
                subText.visibility = View.GONE
                //Если item.subText != null
                item.subTitle?.let {
                    //То включить видимость TextView
                    subText.visibility = View.VISIBLE
                    //И в Text ему присвоить текст
                    subText.text = it
                }
            }

            if (dataList.hasEndText) {
                //То включить видимость TextView
                endTextView.visibility = View.VISIBLE
                //И в Text ему присвоить текст
                endTextView.text = item.endText
            }

            //И в Text ему присвоить текст model.Title
            title.text = item.title.trim()
            //И при клики на item
            container.setOnClickListener {

                // In multi-select a tap only toggles the item's own flag and never calls the
                // listener; the choice lives in the model objects, shared with items.
                if (dataList.isMultiSelect) {
                    item.isSelected = !item.isSelected
                    isSelected(item.isSelected)
                } else {
                    //То вызвать метод интерфейса с присвоением позиции itemView item'a и адаптера
                    onCitiesRecyclerViewClickListener.onItemClick(item, adapterPosition)
                }
            }

            //Если position = размер списка - 1
            if (adapterPosition == itemCount - 1) {
                //то удалить divider в конце item'a
                if (dataList.showDivider) {
                    divider.visibility = View.GONE
                }
            }

            //Проверка есть ли subText
            if (!dataList.hasSubText) {
                // Without subtext the row gets 16dp top and 24dp bottom padding to keep its
                // height.
                linear.setPadding(
                    0,
                    deviceMetrics.dpToPx(16),
                    0,
                    deviceMetrics.dpToPx(24)
                )
            }

            //Создание переменной содержащей в себе размер иконки
            val px = deviceMetrics.dpToPx(item.iconSize)
            //Создание переменной содержащей в себе параметры иконки
            val tvParams = LinearLayout.LayoutParams(
                //Изменения ширины
                px,
                //Изменение высоты
                px,
            )

            //Изменений положение в LinearLayout
            tvParams.gravity = Gravity.CENTER

            //Этой переменной присваиваем параметры
            image.layoutParams = tvParams
        }

        /**
         * The done icon is set only when selected; when not selected the view is just hidden.
         */
        private fun isSelected(isSelected: Boolean) {
            if (isSelected) endImageView.setImageResource(com.veldevo.online.common.R.drawable.ic_status_done)
            endImageView.visibility = (if (isSelected) View.VISIBLE else View.GONE)
        }
    }

    /**
     * @SuppressLint используется для того чтобы убрать предупреждения в коде
     * fun updateData используется для обновления данных в RecyclerView
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newData: UniversalBottomSheetModel) {
        items = newData
        // All flags are passed through. The list is copied so filtering does not change
        // newData.items.
        dataList = UniversalBottomSheetModel(
            newData.hasIcons,
            newData.hasSubText,
            ArrayList(newData.items),
            newData.search_placeholder,
            newData.showDivider,
            newData.isMultiSelect,
            newData.hasEndText
        )
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Values returned by getItemViewType and matched in onCreateViewHolder; any value other
         * than HEADER_ITEM inflates the body layout.
         */
        const val HEADER_ITEM = 0
        const val BODY_ITEM = 1
    }
}
