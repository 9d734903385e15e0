/*
 * Routes each ValueAnimator frame to a static update handler on one of two unrelated classes, so a
 * single listener class can serve both; kind and target are set together in the constructor and
 * never change.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.custom_view;

import android.animation.ValueAnimator;

import com.veldevo.online.modules.ar_calendar.view.ARVideoFragment;

// Shared animator listener; kind selects which target receives the update.
public final class RepaymentScheduleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public RepaymentScheduleAnimatorListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        Object obj = this.target;
        // Kind 0 means the item view; any other value, not only 1, means ARVideoFragment, and a
        // mismatched target throws ClassCastException.
        switch (i) {
            case 0:
                ItemRepaymentScheduleView.onAnimatorUpdate((ItemRepaymentScheduleView) obj, valueAnimator);
                return;
            default:
                ARVideoFragment.onAnimatorUpdate((ARVideoFragment) obj, valueAnimator);
                return;
        }
    }
}
