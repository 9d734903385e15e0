/*
 * Compound view that inflates an icon, title and description layout into itself and fills them
 * from the custom_title, custom_description and custom_icon XML attributes. The setters below
 * change the same three views afterwards, and setDescriptionLink makes part of the description
 * clickable.
 */
package com.veldevo.online.ui_component.auth.customview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.veldevo.online.core_ui.extention.makeMultiLinks
import com.veldevo.online.ui_component.R

class InformationCustomView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    private val iconImageview: ImageView
    private val descriptionTextView: TextView
    private val titleTextView: TextView

    init {
        // attachToRoot is true, so the inflated children are added to this LinearLayout and view
        // is this view itself.
        val view = LayoutInflater.from(context).inflate(
            R.layout.information_custom_view_layout,
            this,
            true
        )
        iconImageview = view.findViewById(R.id.icon_imageview)
        descriptionTextView = view.findViewById(R.id.description)
        titleTextView = view.findViewById(R.id.title)
        with(context.obtainStyledAttributes(attributeSet, R.styleable.InformationCustomView)) {
            try {
                initUIComponents(this)
            } finally {
                // Recycled in finally so the TypedArray is released even if filling the views
                // throws.
                recycle()
            }
        }
    }

    private fun initUIComponents(
        typedArray: TypedArray
    ) {
        titleTextView.text =
            typedArray.getString(R.styleable.InformationCustomView_custom_title)
        descriptionTextView.text =
            typedArray.getString(R.styleable.InformationCustomView_custom_description)
        iconImageview.setImageResource(
            typedArray.getResourceId(R.styleable.InformationCustomView_custom_icon, 0)
        )
    }

    /**
     * Установить заголовок
     * @param text текст который описывает данный элемент
     * */
    fun setTitle(text: String?) {
        // A null or empty title hides the view rather than showing blank space.
        if (text.isNullOrEmpty()) {
            titleTextView.visibility = GONE
        } else {
            titleTextView.text = text
        }
    }

    /**
     * Установить иконку
     * @param icon id файла в проекте
     * */
    fun setIcon(icon: Int) {
        iconImageview.setImageResource(icon)
    }

    /**
     * Установить описание
     * @param text текст который описывает данный элемент
     * */
    fun setDescription(text: String) {
        descriptionTextView.text = text
    }

    fun setDescriptionLink(
        text: String,
        link: String,
        action: () -> Unit
    ) {
        // The text is set first; makeMultiLinks then gets the link paired with a listener that
        // calls action.
        descriptionTextView.text = text
        descriptionTextView.makeMultiLinks(link to View.OnClickListener {
            action()
        })
    }

}
