/*
 * On every draw pass, finds the header of the list's top visible row, then inflates and binds a
 * new view for it through StickyHeaderInterface. It measures that view to the list width and then
 * either draws it at the top or shifts it up against the next header. fixLayoutSize stores the
 * measured height in headerHeight, and getChildInContact reads it, so measuring must come first.
 * No header view is kept between frames.
 */
package com.veldevo.online.history.main.callback

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the header of the section the top row belongs to over the list. The adapter tells which
 * rows are headers and binds a header view; the next section's header pushes the drawn one up as
 * it reaches the top.
 */
class StickyHeaderItemDecoration(private val listener: StickyHeaderInterface) : RecyclerView.ItemDecoration() {

    /**
     * Positions are adapter positions, and getHeaderLayout returns a layout resource id;
     * bindHeaderData fills the fresh view before it is measured.
     */
    interface StickyHeaderInterface {
        fun getHeaderPositionForItem(itemPosition: Int): Int
        fun getHeaderLayout(headerPosition: Int): Int
        fun bindHeaderData(header: View, headerPosition: Int)
        fun isHeader(itemPosition: Int): Boolean
    }

    /**
     * Height of the last measured header; zero until the first draw.
     */
    private var headerHeight = 0

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        // A child without an adapter position cannot be mapped to a header, so this frame draws
        // none.
        if (topChildPosition == RecyclerView.NO_POSITION) return

        val headerPosition = listener.getHeaderPositionForItem(topChildPosition)
        val header = getHeaderView(headerPosition, parent)
        fixLayoutSize(parent, header)

        val childInContact = getChildInContact(parent, header.bottom, headerPosition)
        // Only a header at the contact line pushes the drawn one; an ordinary row slides beneath
        // it.
        if (childInContact != null && listener.isHeader(parent.getChildAdapterPosition(childInContact))) {
            moveHeader(c, header, childInContact)
        } else {
            drawHeader(c, header)
        }
    }

    private fun getHeaderView(headerPosition: Int, parent: RecyclerView): View {
        val header = LayoutInflater.from(parent.context)
            .inflate(listener.getHeaderLayout(headerPosition), parent, false)
        listener.bindHeaderData(header, headerPosition)
        return header
    }

    private fun drawHeader(c: Canvas, header: View) {
        c.save()
        c.translate(0f, 0f)
        header.draw(c)
        c.restore()
    }

    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        c.save()
        // E.g. a next header whose top is at 30 and a current header 48 tall give -18, pushing 18
        // pixels of the current header off the top.
        c.translate(0f, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(c)
        c.restore()
    }

    /** The first visible child whose top reaches below the drawn header's bottom edge. */
    private fun getChildInContact(parent: RecyclerView, contactPoint: Int, currentHeaderPos: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            var heightTolerance = 0
            if (currentHeaderPos != i) {
                val isChildHeader = listener.isHeader(parent.getChildAdapterPosition(child))
                // A header child counts as if it were headerHeight tall: a drawn header of 48 and
                // a child of 40 give a tolerance of 8, so contact starts 8 pixels earlier.
                if (isChildHeader) heightTolerance = headerHeight - child.height
            }
            // Only a child below the list's top edge gets the tolerance.
            val childBottomPosition = if (child.top > 0) child.bottom + heightTolerance else child.bottom
            if (childBottomPosition > contactPoint && child.top <= contactPoint) return child
        }
        return null
    }

    /** Measures and lays out the detached header view to the list's width. */
    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height
        )
        view.measure(childWidthSpec, childHeightSpec)
        headerHeight = view.measuredHeight
        view.layout(0, 0, view.measuredWidth, headerHeight)
    }
}
