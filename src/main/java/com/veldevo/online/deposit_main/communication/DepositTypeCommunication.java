/*
 * Mutable channel carrying the list of deposit type models; Base adds no members and takes all
 * behavior from Communication.SinglePostUpdate.
 */
package com.veldevo.online.deposit_main.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.deposit_main.model.DepositDataModel;

import java.util.List;

public interface DepositTypeCommunication extends Communication.Mutable<List<? extends DepositDataModel>> {

    public static final class Base extends Communication.SinglePostUpdate<List<? extends DepositDataModel>> implements DepositTypeCommunication { }
}
