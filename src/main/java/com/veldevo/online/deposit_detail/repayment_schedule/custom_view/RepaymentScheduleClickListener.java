/*
 * Forwards clicks to one of two static handlers on ItemRepaymentScheduleView, passing the owning
 * item view and the clicked View; kind, fixed at construction, picks the handler.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.custom_view;

import android.view.View;

// Shared click listener; kind selects which handler of the item view is called.
public final class RepaymentScheduleClickListener implements View.OnClickListener {
    public final int kind;
    public final ItemRepaymentScheduleView view;

    public RepaymentScheduleClickListener(ItemRepaymentScheduleView itemRepaymentScheduleView, int i) {
        this.kind = i;
        this.view = itemRepaymentScheduleView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ItemRepaymentScheduleView itemRepaymentScheduleView = this.view;
        // Kind 0 calls onPrimaryClick and every other value calls onSecondaryClick; the parameter
        // view shadows the field, so the clicked View is what goes second.
        switch (i) {
            case 0:
                ItemRepaymentScheduleView.onPrimaryClick(itemRepaymentScheduleView, view);
                return;
            default:
                ItemRepaymentScheduleView.onSecondaryClick(itemRepaymentScheduleView, view);
                return;
        }
    }
}
