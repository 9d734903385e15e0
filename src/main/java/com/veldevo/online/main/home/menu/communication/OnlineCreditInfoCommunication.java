/*
 * Declares the mutable communication channel that carries a TransactionConfirmData value; Base
 * implements it by inheriting Communication.SinglePostUpdate with no members of its own.
 */
package com.veldevo.online.main.home.menu.communication;

import com.veldevo.online.common.model.transaction.TransactionConfirmData;
import com.veldevo.online.core_ui.communication.Communication;

public interface OnlineCreditInfoCommunication extends Communication.Mutable<TransactionConfirmData> {
   public static final class Base extends Communication.SinglePostUpdate<TransactionConfirmData> implements OnlineCreditInfoCommunication {
   }
}
