/*
 * Wires left-swipe toggling onto a RecyclerView. It builds a SwipeToDeleteCallback from the given
 * color and icon resources, adapts the caller's two-argument function as its listener, and
 * attaches it with an ItemTouchHelper. Each swipe reaches that function, and then the row is
 * rebound.
 */
package com.veldevo.online.legacy.mvvm.module.accounts.cards_and_accounts.item_decorators;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

public final class AddOnItemSwipedLeftKt {

    public static final void addOnItemSwipedLeft(
            RecyclerView recyclerView, @ColorRes int swipedBgColorId, int disabledIcon, int enabledIcon,
            Function2 onSwiped
    ) {
        Context context = recyclerView.getContext();

        SwipeToDeleteCallback.SwipeToDeleteCallbackListener listener = (position, flag) ->
                onItemSwiped(onSwiped, recyclerView, position, flag);
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(
                context, swipedBgColorId, disabledIcon, enabledIcon, listener
        );
        (new ItemTouchHelper(swipeToDeleteCallback)).attachToRecyclerView(recyclerView);
    }

    // Forwards the swipe and redraws the swiped item.
    private static final void onItemSwiped(Function2 onSwiped, RecyclerView recyclerView, int position, boolean flag
    ) {
        // The caller's function runs before the rebind, so any data it changes is what the row
        // shows next.
        onSwiped.invoke(position, flag);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();

        // With no adapter attached, only the function runs.
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }

    }
}
