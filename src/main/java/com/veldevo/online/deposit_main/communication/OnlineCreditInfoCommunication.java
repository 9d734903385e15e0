/*
 * Mutable channel carrying one TransactionConfirmData; Base adds no members and inherits all
 * behavior from Communication.SinglePostUpdate.
 */
package com.veldevo.online.deposit_main.communication;

import com.veldevo.online.common.model.transaction.TransactionConfirmData;
import com.veldevo.online.core_ui.communication.Communication;

public interface OnlineCreditInfoCommunication extends Communication.Mutable<TransactionConfirmData> {

    public static final class Base extends Communication.SinglePostUpdate<TransactionConfirmData> implements OnlineCreditInfoCommunication { }
}
