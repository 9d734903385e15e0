/*
 * Static helpers for the schedule adapter's listener: one null-checks an item, the other forwards
 * an untyped item with its position.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.adapter;

import com.veldevo.online.deposit_detail.repayment_schedule.model.RepaymentScheduleItemType;

import kotlin.jvm.internal.Intrinsics;

public abstract class RepaymentScheduleAdapterKt {
    public static void onActionButtonClick(RepaymentScheduleAdapter.OnActionButtonClickListener listener, RepaymentScheduleItemType item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
    }

    public static void dispatchItemSelected(RepaymentScheduleAdapter.OnActionButtonClickListener listener, Object item, int position) {
        // A non-null item of another type makes this cast throw ClassCastException.
        listener.onItemSelected((RepaymentScheduleItemType) item, position);
    }

}
