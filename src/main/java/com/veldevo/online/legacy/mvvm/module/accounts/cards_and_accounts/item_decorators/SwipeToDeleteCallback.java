/*
 * Turns left swipes on RecyclerView rows into a per-row on/off toggle. onSwiped vibrates, flips
 * the boolean stored for that adapter position in rowFlags, and hands the position and new value
 * to the listener. onChildDraw reads the same map to pick the icon it paints over a colored
 * background while the row moves.
 */
package com.veldevo.online.legacy.mvvm.module.accounts.cards_and_accounts.item_decorators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.VibrationEffect;
import android.util.SparseBooleanArray;
import android.os.Vibrator;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {
    private final Context context;
    private final int swipedBgColorId;
    private final int disabledIcon;
    private final int enabledIcon;
    private final SwipeToDeleteCallback.SwipeToDeleteCallbackListener listener;
    private final ColorDrawable background;
    /**
     * Default for positions not yet in rowFlags; it is set to true and never changed.
     */
    private boolean flag;
    /**
     * Keyed by adapter position, so a stored value stays with the position, not the item, if rows
     * shift.
     */
    private final SparseBooleanArray rowFlags = new SparseBooleanArray();

    public SwipeToDeleteCallback(Context context, @ColorRes int swipedBgColorId, int disabledIcon, int enabledIcon, SwipeToDeleteCallback.SwipeToDeleteCallbackListener listener) {
        // No drag directions; swipes go only toward ItemTouchHelper.LEFT (4).
        super(0, 4);
        this.context = context;
        this.swipedBgColorId = swipedBgColorId;
        this.disabledIcon = disabledIcon;
        this.enabledIcon = enabledIcon;
        this.listener = listener;
        this.flag = true;
        this.background = new ColorDrawable(ContextCompat.getColor(this.context, this.swipedBgColorId));
    }

    public final int getEnabledIcon() {
        return this.enabledIcon;
    }

    public final int getDisabledIcon() {
        return this.disabledIcon;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getBindingAdapterPosition();
        this.vibrate(this.context);

        // Toggle with a default of true: the first swipe on a row stores false, the second stores
        // true, and so on.
        boolean rowFlag = !this.rowFlags.get(position, this.flag);
        this.rowFlags.put(position, rowFlag);
        this.listener.onSwipeToDelete(position, rowFlag);
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // true picks disabledIcon and false picks enabledIcon, so unswiped rows show the disabled
        // icon and the first swipe switches to the enabled one.
        int iconRes = this.rowFlags.get(viewHolder.getBindingAdapterPosition(), this.flag) ? this.disabledIcon : this.enabledIcon;
        View itemView = viewHolder.itemView;
        Drawable drawable = ContextCompat.getDrawable(this.context, iconRes);
        // If the resource can't be loaded, 50 is used as the height in the margin math and no icon
        // is drawn.
        int intrinsicHeight = drawable != null ? drawable.getIntrinsicHeight() : 50;
        // Vertical centering margin, reused as the side inset: a 120 px row with a 48 px icon
        // gives (120-48)/2 = 36.
        int halfHeightDiff = (itemView.getHeight() - intrinsicHeight) / 2;
        int iconMargin = halfHeightDiff;
        // For a positive dX, the background runs from the row's left edge to x = dX.
        if (dX > (float)0) {
            this.background.setBounds(itemView.getLeft(), itemView.getTop(), (int)dX, itemView.getBottom());
            if (drawable != null) {
                int iconLeft = itemView.getLeft() + iconMargin;
                int iconTop = itemView.getTop() + iconMargin;
                int iconRight = itemView.getLeft() + iconMargin + drawable.getIntrinsicWidth();
                int iconBottom = itemView.getBottom() - iconMargin;
                drawable.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            }
        } else {
            // For a dX of zero or less, the strip from right + dX to right is filled; for example,
            // right 1080 and dX -300 give 780 to 1080.
            this.background.setBounds(itemView.getRight() + (int)dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            if (drawable != null) {
                drawable.setBounds(itemView.getRight() - iconMargin - drawable.getIntrinsicWidth(), itemView.getTop() + iconMargin, itemView.getRight() - iconMargin, itemView.getBottom() - iconMargin);
            }
        }

        this.background.draw(canvas);
        if (drawable != null) {
            drawable.draw(canvas);
        }

    }

    private final void vibrate(Context context) {
        // May be null; both uses below check for that.
        Vibrator vibrator = ContextCompat.getSystemService(context, Vibrator.class);

        // Below API 26 the swipe gets no vibration, as VibrationEffect starts at API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            // A short light pulse, like the app's input tick.
            VibrationEffect effect = VibrationEffect.createOneShot(60L, 2);
            if (vibrator != null) {
                // Stops any pulse still running before the new one starts.
                vibrator.cancel();
            }

            if (vibrator != null) {
                vibrator.vibrate(effect);
            }
        }
    }

    public interface SwipeToDeleteCallbackListener {
        void onSwipeToDelete(int position, boolean flag);
    }
}
