/*
 * Seek bar that maps its raw progress onto a stepped integer range, so progress p stands for min +
 * p * increment. It registers itself as the platform change listener and forwards each callback to
 * a delegate, replacing the raw progress with the mapped value in onProgressChanged. setValue
 * works in the other direction: it turns a value into progress and then notifies a separate
 * OnChangeProgressListener.
 */
package com.veldevo.online.legacy.mvvm.module.payment.widget.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class RangeSeekBar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {
    private OnChangeProgressListener listener;
    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListenerDelegate;
    private Range range = new Range(0, 100, 1);
    private int value;

    public RangeSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.onSeekBarChangeListenerDelegate = this;
    }

    public final void changeValueListener(OnChangeProgressListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public final OnChangeProgressListener getListener() {
        return this.listener;
    }

    public final SeekBar.OnSeekBarChangeListener getOnSeekBarChangeListenerDelegate() {
        return this.onSeekBarChangeListenerDelegate;
    }

    public final Range getRange() {
        return this.range;
    }

    public final int getValue() {
        // Example: with min 10 and increment 5, progress 3 gives 3 * 5 + 10 = 25.
        return getProgress() * this.range.getIncrement() + this.range.getMin();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = this.onSeekBarChangeListenerDelegate;
        if (onSeekBarChangeListener != null) {
            // The delegate receives the mapped value from getValue() rather than the raw progress
            // argument, so its listeners see range units.
            onSeekBarChangeListener.onProgressChanged(seekBar, getValue(), fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = this.onSeekBarChangeListenerDelegate;
        if (onSeekBarChangeListener != null) {
            onSeekBarChangeListener.onStartTrackingTouch(seekBar);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = this.onSeekBarChangeListenerDelegate;
        if (onSeekBarChangeListener != null) {
            onSeekBarChangeListener.onStopTrackingTouch(seekBar);
        }
    }

    public final void setListener(OnChangeProgressListener onChangeProgressListener) {
        this.listener = onChangeProgressListener;
    }

    @Override
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        // The caller's listener becomes the delegate, and this view is registered with the base
        // class in its place, so every platform callback passes through the mapping above.
        this.onSeekBarChangeListenerDelegate = onSeekBarChangeListener;
        super.setOnSeekBarChangeListener(this);
    }

    public final void setOnSeekBarChangeListenerDelegate(SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        this.onSeekBarChangeListenerDelegate = onSeekBarChangeListener;
    }

    public final void setRange(Range range) {
        Intrinsics.checkNotNullParameter(range, "value");
        this.range = range;
        // The bar's maximum progress is recomputed from the new range, so its step count follows
        // range.toSeekbarMaximum().
        setMax(range.toSeekbarMaximum());
    }

    public final void setValue(int value) {
        // Integer division drops any remainder. With min 10 and increment 5, value 27 gives (27 -
        // 10) / 5 = 3, which maps back to 25. SeekBar also clamps the progress to its own bounds.
        setProgress((value - this.range.getMin()) / this.range.getIncrement());
        OnChangeProgressListener onChangeProgressListener = this.listener;
        if (onChangeProgressListener != null) {
            // The listener gets the mapped value of the new progress, not the value passed in.
            onChangeProgressListener.onChange(getValue());
        }
        // The field keeps the raw value passed in, even when it differs from the mapped value
        // reported above.
        this.value = value;
    }

    /**
     * Receives the mapped value each time setValue is called.
     */
    public interface OnChangeProgressListener {
        void onChange(int value);
    }
}
