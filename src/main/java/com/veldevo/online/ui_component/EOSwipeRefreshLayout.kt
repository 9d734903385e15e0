/*
 * A SwipeRefreshLayout that watches every intercepted event and, when a mostly horizontal move
 * starts over one of the configured children, forwards that movement to a ViewPager2 found inside
 * those children by fake dragging it. setSwipeableChildren must be called first; until then the
 * handler returns at once. The mIsDragging flag, set in the intercept handler, makes onTouchEvent
 * and both nested scroll callbacks skip the refresh behaviour while the pager is being dragged.
 * Interception itself is still decided by SwipeRefreshLayout.
 */
package com.veldevo.online.ui_component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import kotlin.math.atan

class EOSwipeRefreshLayout(
    context: Context, attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    /**
     * Lets ACTION_MOVE read x from the same finger; -1 until the first ACTION_DOWN.
     */
    private var mActivePointerId: Int = -1
    private var mSwipeableChildren: Array<View?> = arrayOf()
    private var viewpager2: ViewPager2? = null
    private var mLastMotionX = 0f
    private var mIsDragging = false
    private var mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Down position, fixed for the whole gesture and used for the angle, unlike mLastMotionX,
     * which moves with each drag step.
     */
    private var initionX = 0f
    private var initionY = 0f

    /**
     * Set from getChildAt(0) on the first handled event and hidden while a pager drag is active.
     */
    private var circleView: View? = null

    /**
     * Reports the view itself if it is a ViewPager2, otherwise searches its children depth first.
     * A recursive call does not stop the outer loop, so onFound may run more than once;
     * parentViewPager keeps the last one.
     */
    private fun viewpager(view: View, onFound: ((ViewPager2) -> Unit)) {
        if (view is ViewPager2) {
            onFound(view)
            return
        }
        if (view is ViewGroup)
            for (i in 0..view.childCount)
                view.getChildAt(i).let {
                    if (it is ViewPager2) {
                        onFound(it)
                        return
                    }
                    (it as? ViewGroup)?.let {
                        viewpager(it, onFound)
                    }
                }
    }

    private fun handleOnInterceptTouchEvent(event: MotionEvent) {
        if (mSwipeableChildren.isEmpty()) return
        val viewpager2 = parentViewPager()
        // A null pager does not equal 0, so handling goes on and the later fake drag calls are
        // skipped by their null checks.
        if (viewpager2?.adapter?.itemCount == 0) return

        if (circleView == null) {
            circleView = getChildAt(0)
        }

        when (event.actionMasked) {

            MotionEvent.ACTION_DOWN -> {
                mActivePointerId = event.getPointerId(0)
                mLastMotionX = event.x
                mIsDragging = false
                initionX = event.x
                initionY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                val x = event.getX(event.findPointerIndex(mActivePointerId))
                val diffX = x - mLastMotionX

                if (!mIsDragging) {
                    // Check if we should begin a drag
                    if (Math.abs(diffX) > mTouchSlop) {

                        // Decide from the touch position and the gesture angle whether to drag the ViewPager.
                        val y = event.y
                        val disY = Math.abs(event.y - initionY)
                        // Angle from vertical: |dx| 30 and |dy| 30 give 45, which allows a drag;
                        // |dx| 10 and |dy| 30 give 18, which falls in 1..44 and blocks it.
                        val angle = Math.toDegrees(atan(Math.abs(initionX - event.x) / disY).toDouble()).toInt()

                        for (view in mSwipeableChildren) {
                            val viewY = view?.y ?: 0f
                            // Only the vertical band of each child is checked, against view.y in
                            // its parent's coordinates; a null entry counts as y 0 with height 0.
                            val inRangeY = viewY <= y && y <= viewY + (view?.height ?: 0)
                            val ang1 = 1 <= angle && angle < 45

                            // Any entry in mSwipeableChildren that matches starts dragging.
                            mIsDragging = mIsDragging || (inRangeY && !ang1)
                        }

                        if (mIsDragging) {
                            // A running refresh is cancelled as soon as a pager drag starts.
                            isRefreshing = false
                        }
                        circleView?.visibility = if (mIsDragging) View.GONE else View.VISIBLE
                    }
                }

                // diffX is the change since the last move, so the pager follows the finger step by
                // step; the fake drag is started only once per gesture.
                if (mIsDragging) {
                    // Update the last motion position
                    mLastMotionX = x
                    // If the ViewPager is not currently being 'faked dragged', start doing so
                    if (viewpager2?.isFakeDragging == true || viewpager2?.beginFakeDrag() == true) {
                        // Finally perform the fake drag using our accumulated offsets
                        viewpager2.fakeDragBy(diffX)
                    }
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Clearing the flag hands onTouchEvent and nested scrolling back to
                // SwipeRefreshLayout.
                mIsDragging = false
                if (viewpager2?.isFakeDragging == true) {
                    // Finally end the fake drag, which will return control to the ViewPager
                    viewpager2.endFakeDrag()
                }
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                val index = event.actionIndex
                // Resets the last x to the new finger, so the next diffX does not jump.
                mLastMotionX = event.getX(index)
                mActivePointerId = event.getPointerId(index)
            }

            // Transitioning from receiving pointer 1 to receiving pointer 2
            MotionEvent.ACTION_POINTER_UP -> {
                val index = event.actionIndex
                val pointerId = event.getPointerId(index)
                if (pointerId == mActivePointerId) {
                    // Our active pointer touched is going up so assign a new active pointer (transferring control)
                    val newIndex = if (index != 0) 0 else 1
                    mActivePointerId = event.getPointerId(newIndex)
                }
                mLastMotionX = event.getX(event.findPointerIndex(mActivePointerId))
            }
            else -> {
            }
        }
    }

    /**
     * Cached after the first hit; until then each call searches only the children that are shown.
     */
    private fun parentViewPager(): ViewPager2? {
        if (viewpager2 != null) return viewpager2

        if (mSwipeableChildren.isNotEmpty()) {
            for (view in mSwipeableChildren) {
                if (view != null && view.isShown) {
                    viewpager(view) {
                        viewpager2 = it
                    }
                }
            }
        }
        return viewpager2
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleOnInterceptTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * While the pager is dragged, nested pre-scroll from children does not reach the
     * pull-to-refresh logic.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        if (!mIsDragging) {
            super.onNestedPreScroll(target, dx, dy, consumed)
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int,
                                dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        if (!mIsDragging) {
            super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false while dragging keeps the refresh gesture from reacting to the horizontal
        // swipe.
        return if (!mIsDragging) {
            super.onTouchEvent(event)
        } else false
    }

    // Sets the children views that will be able to swipe the ViewPager when it's inside the SwipeRefreshLayout.
    fun setSwipeableChildren(vararg ids: Int) {
        mSwipeableChildren = arrayOfNulls(ids.size)
        for (i in ids.indices) {
            // An id with no matching view leaves a null entry.
            mSwipeableChildren[i] = findViewById(ids[i])
        }
    }
}
