/*
 * Shows one repayment as a card that expands to reveal its parameter rows and, for the next
 * payment, an action button. Every assignment of itemData runs updateAll. That call rebuilds the
 * rows, reapplies the colors for the status, rewires the click listeners, fills the header and
 * leaves the card as this view's only child. Tapping the card animates the content height and
 * rotates the arrow; tapping the button hands the item's button to onButtonClicked. The status
 * next_payment switches the card to a brand background with white text and transparent row
 * containers.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.custom_view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.veldevo.deposite_and_credit.R
import com.veldevo.online.common.extention.inflateWithIt
import com.veldevo.online.deposit_detail.repayment_schedule.model.RepaymentScheduleTransactionsModel
import com.google.android.material.button.MaterialButton

@SuppressLint("InflateParams", "ViewConstructor")
class ItemRepaymentScheduleView(context: Context) : LinearLayout(context) {
    /**
     * Starts false, so the first card tap expands. It flips on every tap and is not reset when new
     * itemData is assigned.
     */
    private var isCollapsed = false
    private val itemView: CardView =
        inflateWithIt(R.layout.item_repayment_schedule) as CardView
    private val titleTextView: TextView = itemView.findViewById(R.id.title_text_view)
    private val statusIcon: ImageView = itemView.findViewById(R.id.status_image_view)
    private val button: MaterialButton = itemView.findViewById(R.id.button)
    private val expandImageView: ImageView = itemView.findViewById(R.id.expand_image_view)
    private val contentLayout: View = itemView.findViewById(R.id.content_layout)
    private val dateTextView: TextView = itemView.findViewById(R.id.date_text_view)
    private val amountTextView: TextView = itemView.findViewById(R.id.amount_text_view)

    /**
     * Every assignment reruns updateAll, including addContentViews, which replaces the param rows.
     */
    var itemData: RepaymentScheduleTransactionsModel.Item? = null
        set(value) {
            field = value
            updateAll()
        }
    var onButtonClicked: (RepaymentScheduleTransactionsModel.Item.Button?) -> Unit = {}
    /**
     * Drives every status-dependent choice below; a null itemData counts as not the next payment.
     */
    private val statusIsNextPayment: Boolean
        get() = itemData?.status == NEXT_PAYMENT

    private fun initLayoutParams() {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    private fun addContentViews() {
        // Both containers are cleared first, so rebinding a recycled view does not pile up rows
        // left over from the previous item.
        itemView.findViewById<LinearLayout>(R.id.horizontal_layout).removeAllViews()
        itemView.findViewById<LinearLayout>(R.id.vertical_layout).removeAllViews()
        // Params at index 0 and 1 go side by side in the horizontal layout, and the rest stack in
        // the vertical one. For example, four params give two horizontal rows and two vertical
        // rows.
        itemData?.params?.forEachIndexed { index, item ->
            itemView.findViewById<LinearLayout>(
                if (index == 0 || index == 1) R.id.horizontal_layout else R.id.vertical_layout
            ).apply {
                inflateWithIt(R.layout.item_repayment_rounded_corner)
                    .apply {
                        backgroundTintList = ColorStateList.valueOf(getItemContainerColor())
                        val titleTextView: TextView = findViewById(R.id.title_text_view)
                        titleTextView.setTextColor(getContentTextColor())
                        titleTextView.text = item.title
                        val subTitleTextView: TextView = findViewById(R.id.amount_text_view)
                        subTitleTextView.setTextColor(getContentTextColor())
                        subTitleTextView.text = item.subTitle
                    }
                    .also { addView(it) }
                // Runs once per param, so with empty or null params the button keeps its previous
                // text.
                button.text = itemData?.button?.title
            }
        }
    }

    @ColorInt
    private fun getItemContainerColor() = getColor(
        if (statusIsNextPayment) R.color.item_container_transparent
        else R.color.item_container
    )

    @ColorInt
    private fun getContentTextColor(): Int =
        getColor(if (statusIsNextPayment) R.color.white else R.color.title_color)

    private fun initBgColor() {
        itemView.setCardBackgroundColor(
            getColor(
                if (statusIsNextPayment) R.color.brand_500 else R.color.white
            )
        )
    }

    private fun initListeners() {
        // Setting the listeners again on each update still leaves one listener per view. The card
        // click reads isCollapsed at tap time.
        itemView.setOnClickListener { initIsCollapsed() }
        button.setOnClickListener {
            onButtonClicked(itemData?.button)
        }
    }

    /**
     * Expands while isCollapsed is false and collapses while it is true, then flips the flag.
     */
    private fun initIsCollapsed() {
        if (isCollapsed) hideContent()
        else showContent()
        isCollapsed = isCollapsed.not()
    }

    private fun rotateToDegree0() = expandImageView.animate().run {
        rotation(0f)
        start()
    }

    private fun rotateToDegree180() = expandImageView.animate().run {
        rotation(180f)
        start()
    }

    private fun hideContent() {
        rotateToDegree0()
        changeAnimatedVisibility(false)
    }

    private fun showContent() {
        rotateToDegree180()
        changeAnimatedVisibility(true)
    }

    private fun getColor(@ColorRes id: Int) = ContextCompat.getColor(context, id)

    private fun changeAnimatedVisibility(makeVisible: Boolean) {
        // Recomputed from the current status on every toggle, so the button appears only for the
        // next payment.
        button.isVisible = statusIsNextPayment
        // The animation runs from the current height to the target. For example, a collapsed
        // height of 0 and a measured height of 240 animate 0 to 240, and the next tap animates 240
        // to 0.
        val start = contentLayout.height
        contentLayout.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val measuredHeight = contentLayout.measuredHeight
        val end = if (makeVisible) measuredHeight else 0
        ValueAnimator.ofInt(start, end).apply {
            addUpdateListener { animator ->
                val value = animator.animatedValue as Int
                contentLayout.layoutParams.height = value
                // Reassigning the same params object makes the view request a new layout with the
                // changed height on every animation frame.
                contentLayout.layoutParams = contentLayout.layoutParams
            }
            // The duration is in milliseconds.
            duration = 300
            start()
        }
    }

    private fun initHeader() {
        initStatusIconColorByStatus()
        itemData?.run {
            dateTextView.text = date
            amountTextView.text = amount
        }
    }

    private fun initStatusIconColorByStatus() {
        val color = when (itemData?.status) {
            DEFAULT -> R.color.colorGray
            COMPLETED -> R.color.colorGreenSucces
            NEXT_PAYMENT -> R.color.white
            else -> null
        }
        // A null or unknown status gives no color here, leaving the icon's existing tint
        // untouched.
        color?.let { getColor(color).let { colorInt -> statusIcon.imageTintList = ColorStateList.valueOf(colorInt) } }
    }

    private fun initImageViewsTint(
        @ColorInt color: Int
    ) {
        listOf(expandImageView).forEach {
            it.imageTintList = ColorStateList.valueOf(
                color
            )
        }
    }

    /**
     * The title is shown only for the next payment.
     */
    private fun initElementsVisibility() {
        listOf(
            titleTextView,
        ).forEach { it.isVisible = statusIsNextPayment }
    }

    private fun initViewsPropertyColorByStatus() {
        initImageViewsTint(
            getContentTextColor()
        )
        initTextColor(getContentTextColor())
    }

    private fun initTextColor(color: Int) {
        listOf(
            titleTextView,
            dateTextView,
            amountTextView
        ).forEach { it.setTextColor(color) }
    }

    private fun updateAll() {
        // The finally block runs even if a step throws, so the card is still attached as this
        // view's sole child.
        try {
            initLayoutParams()
            addContentViews()
            initBgColor()
            initListeners()
            initViewsPropertyColorByStatus()
            initHeader()
            initElementsVisibility()
        } finally {
            removeAllViews()
            addView(itemView)
        }
    }

    /**
     * Compared against itemData.status. Any other value gets default styling and no status icon
     * tint.
     */
    private companion object {
        const val DEFAULT = "default"
        const val COMPLETED = "completed"
        const val NEXT_PAYMENT = "next_payment"
    }
}
