/*
 * Builds one tappable detail row per initData call and appends it to the given LinearLayout. A
 * row's type string decides what a tap reports to the listener and whether the row is disabled,
 * which hides its arrow and clears clickability. The view fields always point at the row being
 * built, so the private helpers act only on that row and must run after inflation.
 */
package com.veldevo.online.cashback.utils

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.veldevo.online.cashback.R
import com.veldevo.online.cashback.model.CashbackDetailItem
import com.veldevo.online.core.extention.loadImage

class CashbackDetailItemsFactory(
    private val linearLayout: LinearLayout,
    private val onItemClickListener: OnItemClickListener? = null
) {

    private lateinit var view: View
    private lateinit var nextImageView: ImageView
    private lateinit var iconImageView: ImageView
    private lateinit var nameTextView: TextView

    /**
     * Item of the row being built; the click handler captures initData's own parameter, so older
     * rows still report their own item.
     */
    private var data: CashbackDetailItem? = null

    private fun initItemWorkDay() {
        data?.child?.body?.forEach {
            // Grouped as (left and right both empty) or name empty. Each body entry overwrites the
            // previous result, so the last entry decides. A null child or empty body leaves the
            // row tappable.
            var isNotClickable =
                it.left.isNullOrEmpty() && it.right.isNullOrEmpty() || data?.name.isNullOrEmpty()

            makeItemIsNotClickable(isNotClickable)
        }
    }

    private fun initItemLocation() {
        data?.child?.body?.forEach {
            // The row is disabled only when both coordinates are empty; one present keeps it
            // tappable, again decided by the last body entry.
            var isNotClickable = it.longitude.isNullOrEmpty() && it.latitude.isNullOrEmpty()

            makeItemIsNotClickable(isNotClickable)
        }
    }

    private fun makeItemIsNotClickable(isNotClickable: Boolean = true) {
        nextImageView.visibility = if (isNotClickable) View.GONE else View.VISIBLE
        view.isClickable = !isNotClickable
    }

    fun initData(data: CashbackDetailItem) {
        this.data = data

        with(LayoutInflater.from(linearLayout.context).inflate(
            R.layout.item_cashback_detail_new,
            linearLayout,
            false
        )) {
            nextImageView = findViewById(R.id.next_image_view)
            iconImageView = findViewById(R.id.icon_image_view)
            nameTextView = findViewById(R.id.name_text_view)

            // Must be set before the helpers below, which read view and nextImageView.
            view = this

            nameTextView.text = data.name
            data.icon?.let { iconImageView.loadImage(it) }
            setOnClickListener {
                when (data.type) {
                    DIALOG_WORKDAY -> {
                        val dialogWorkDayObject = data.child
                        if (dialogWorkDayObject != null)
                            onItemClickListener?.onItemDialogWorkDayClick(dialogWorkDayObject)
                    }
                    LOCATION -> onItemClickListener?.onItemLocationClick(data)
                }
            }

            // Runs after setOnClickListener, which turns clickability on, so the helpers' clearing
            // of it is what sticks.
            when (data.type) {
                DIALOG_WORKDAY -> {
                    initItemWorkDay()
                }
                LOCATION -> {
                    initItemLocation()
                }
                EXP_DATE -> {
                    makeItemIsNotClickable()
                }
            }

            // Inflated with attachToRoot false and added here, so each call appends exactly one
            // row at the end.
            linearLayout.addView(this)
        }
    }

    private companion object {
        const val DIALOG_WORKDAY = "DIALOG_WORKDAY"
        const val LOCATION = "LOCATION"
        const val EXP_DATE = "EXP_DATE"
    }

    interface OnItemClickListener {
        fun onItemDialogWorkDayClick(child: CashbackDetailItem.Child)

        fun onItemLocationClick(item: CashbackDetailItem)
    }
}
