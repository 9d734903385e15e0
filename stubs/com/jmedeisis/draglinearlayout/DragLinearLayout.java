// Stand-in for com.jmedeisis.draglinearlayout.DragLinearLayout (jmedeisis DragLinearLayout, not served by the
// registry). A small working replacement: a vertical LinearLayout whose children registered with addDragView
// can be dragged by their handle; when the dragged child passes a neighbour's centre the two swap places and
// the swap listener is told the old positions of both.
package com.jmedeisis.draglinearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

public class DragLinearLayout extends LinearLayout {
    public interface OnViewSwapListener {
        void onSwap(View firstView, int firstPosition, View secondView, int secondPosition);
    }

    private OnViewSwapListener swapListener;
    private final Map<View, View> handles = new HashMap<>();

    private View dragged;
    private float startRawY;
    private float startTop;
    private float layoutTop;

    public DragLinearLayout(Context context) {
        this(context, null);
    }

    public DragLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOrientation(VERTICAL);
    }

    @Override
    public void setOrientation(int orientation) {
        if (orientation == HORIZONTAL) throw new IllegalArgumentException("DragLinearLayout must be VERTICAL.");
        super.setOrientation(orientation);
    }

    public void setOnViewSwapListener(OnViewSwapListener listener) {
        swapListener = listener;
    }

    public void addDragView(View child, View dragHandle) {
        addView(child);
        setViewDraggable(child, dragHandle);
    }

    public void addDragView(View child, View dragHandle, int index) {
        addView(child, index);
        setViewDraggable(child, dragHandle);
    }

    public void setViewDraggable(View child, View dragHandle) {
        if (child == null || dragHandle == null || indexOfChild(child) < 0) {
            throw new IllegalArgumentException("Draggable children and their drag handles must not be null, "
                    + "and the child must already be in this layout.");
        }
        handles.put(child, dragHandle);
        dragHandle.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && dragged == null) startDrag(child, event.getRawY());
            return false;
        });
    }

    public void removeDragView(View child) {
        View handle = handles.remove(child);
        if (handle != null) handle.setOnTouchListener(null);
        removeView(child);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child != dragged) handles.remove(child);
    }

    private void startDrag(View child, float rawY) {
        dragged = child;
        startRawY = rawY;
        startTop = child.getTop();
        layoutTop = child.getTop();
        child.animate().cancel();
        // Lifting is shown only by raising translationZ here, while the library draws its own
        // shadow drawables above and below the dragged view.
        child.setTranslationZ(8f * getResources().getDisplayMetrics().density);
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dragged != null && event.getActionMasked() != MotionEvent.ACTION_DOWN || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragged == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float visualTop = startTop + event.getRawY() - startRawY;
                dragged.setTranslationY(visualTop - layoutTop);
                if (!isLayoutRequested()) swapIfPassed(visualTop);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                View done = dragged;
                dragged = null;
                done.animate().translationY(0f).translationZ(0f).setDuration(150).start();
                ViewParent parent = getParent();
                if (parent != null) parent.requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }

    private void swapIfPassed(float visualTop) {
        int index = indexOfChild(dragged);
        float center = visualTop + dragged.getHeight() / 2f;
        if (index > 0) {
            View above = getChildAt(index - 1);
            if (center < above.getTop() + above.getHeight() / 2f) {
                swap(index, above, index - 1, above.getTop());
                return;
            }
        }
        if (index < getChildCount() - 1) {
            View below = getChildAt(index + 1);
            if (center > below.getTop() + below.getHeight() / 2f) {
                swap(index, below, index + 1, below.getBottom() - dragged.getHeight());
            }
        }
    }

    private void swap(int draggedIndex, View other, int otherIndex, float newLayoutTop) {
        View moving = dragged;
        // The neighbour jumps to its new slot on the next layout pass here, while the library
        // animates it sliding into place.
        removeViewInLayout(moving);
        addViewInLayout(moving, otherIndex, moving.getLayoutParams(), true);
        requestLayout();
        invalidate();
        layoutTop = newLayoutTop;
        if (swapListener != null) swapListener.onSwap(moving, draggedIndex, other, otherIndex);
    }
}
