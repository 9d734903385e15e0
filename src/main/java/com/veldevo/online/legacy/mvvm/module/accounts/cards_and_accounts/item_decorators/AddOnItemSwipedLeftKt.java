package com.veldevo.online.legacy.mvvm.module.accounts.cards_and_accounts.item_decorators;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

public final class AddOnItemSwipedLeftKt {

    /**
     * Attaches a left-swipe handler to this RecyclerView; onSwiped receives the position and the
     * toggled flag.
     */
    public static final void addOnItemSwipedLeft(
            RecyclerView $this$addOnItemSwipedLeft, @ColorRes int swipedBgColorId, int disabledIcon, int enabledIcon,
            Function2 onSwiped
    ) {
        Context context = $this$addOnItemSwipedLeft.getContext();

        SwipeToDeleteCallback.SwipeToDeleteCallbackListener listener = (position, flag) ->
                addOnItemSwipedLeft$lambda$0(onSwiped, $this$addOnItemSwipedLeft, position, flag);
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(
                context, swipedBgColorId, disabledIcon, enabledIcon, listener
        );
        (new ItemTouchHelper((ItemTouchHelper.Callback)swipeToDeleteCallback)).attachToRecyclerView($this$addOnItemSwipedLeft);
    }

    // Forwards the swipe and redraws the swiped item.
    private static final void addOnItemSwipedLeft$lambda$0(Function2 $onSwiped, RecyclerView $this_addOnItemSwipedLeft, int position, boolean flag
    ) {
        $onSwiped.invoke(position, flag);
        RecyclerView.Adapter<?> adapter = $this_addOnItemSwipedLeft.getAdapter();

        if (adapter != null) {
            // Rebinds the row so the swiped item springs back instead of staying removed.
            adapter.notifyItemChanged(position);
        }

    }
}
