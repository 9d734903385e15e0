package com.veldevo.online.core_ui.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Класс BaseViewHolder используется для создания ViewHolder класса, который будет содержать RecyclerView items
 */
abstract class BaseViewHolder<T>(val v: View) : RecyclerView.ViewHolder(v) {

    /**
     * функция bind используется для связывания модели и itemRecyclerView
     */
    abstract fun bind(item: T)

    /**
     * Lazy, so the context is read from itemView on first use and then cached for the holder's
     * lifetime.
     */
    val context: Context by lazy { itemView.context }

    /**
     * Generic return lets callers assign without a cast; the type is unchecked, so a wrong V fails
     * only when the view is used.
     */
    fun <V : View> findViewById(id: Int): V =
        itemView.findViewById(id)
}
