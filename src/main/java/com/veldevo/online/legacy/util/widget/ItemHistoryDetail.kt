/*
 * Builds one row of a detail list from the item_detail_history layout: the constructor inflates
 * the row, finds its icon, head, body and divider views, and fills them in the init block. The row
 * is inflated with attachToRoot false, so callers read it from view and add it to their own
 * container.
 */
package com.veldevo.online.legacy.util.widget

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.veldevo.online.R
import com.veldevo.online.common.enums.DialogActions

class ItemHistoryDetail(
    context: Context,
    layoutInflater: LayoutInflater,
    view: ViewGroup? = null,
    var icon_url: Any,
    bodyText: String? = null,
    headText: String? = null,
    val onClickListener: View.OnClickListener? = null,
    var action: DialogActions? = null,
    var isHasLine: Boolean = true,
    headColor: String? = null,
    bodyColor: String? = null
    ) {
    val view: View = layoutInflater.inflate(R.layout.item_detail_history, view, false)
    private val imageView: ImageView =            this.view.findViewById(R.id.imageView)
    private val textViewHead: TextView =           this.view.findViewById(R.id.textViewHead)
    private val textViewBody: TextView =          this.view.findViewById(R.id.textViewBody)
    private val line: View =                        this.view.findViewById(R.id.line)

    init {
        // A String icon is loaded through Glide as an image source and an Int is taken as a
        // drawable resource id; any other type leaves the image as the layout defines it.
        when (icon_url) {
            is String -> {
                Glide.with(context).load(icon_url.toString()).into(imageView)
            }
            is Int -> {
                imageView.setImageResource(icon_url.toString().toInt())
            }
        }

        // A null head hides the head view entirely, while a null body keeps the layout's default
        // body text.
        if (headText != null) textViewHead.text = headText else textViewHead.visibility = View.GONE
        if (bodyText != null) textViewBody.text = bodyText

        // Clicks are wired only when both a listener and an action are given; the action goes in
        // the main tag and the body text under R.id.data, so one shared listener can tell rows
        // apart.
        if (onClickListener != null && action != null){
            this.view.setOnClickListener(onClickListener)
            this.view.isClickable = true
            this.view.tag = action
            this.view.setTag(R.id.data,bodyText)
        }

        if(!isHasLine){
            // INVISIBLE keeps the divider's space, so rows keep the same height with or without
            // it.
            line.visibility = View.INVISIBLE
        }

        // Color.parseColor takes forms such as "#FF0000" and throws IllegalArgumentException on a
        // string it cannot parse.
        headColor?.apply { textViewHead.setTextColor(Color.parseColor(headColor)) }
        bodyColor?.apply { textViewBody.setTextColor(Color.parseColor(bodyColor)) }

    }
}
