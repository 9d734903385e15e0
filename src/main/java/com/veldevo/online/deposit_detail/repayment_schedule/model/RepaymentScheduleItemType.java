/*
 * Marker type with no members; the adapter helper casts untyped list items to it.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.model;

public interface RepaymentScheduleItemType {
}
