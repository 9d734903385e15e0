/*
 * Mutable channel carrying the list of deposit and credit accounts; Base adds no members, so all
 * posting and observing behavior comes from Communication.SinglePostUpdate.
 */
package com.veldevo.online.deposit_main.communication;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.deposit_main.model.DepositAccountData;

import java.util.List;

public interface DepositAndCreditCommunication extends Communication.Mutable<List<? extends DepositAccountData>> {

    public static final class Base extends Communication.SinglePostUpdate<List<? extends DepositAccountData>> implements DepositAndCreditCommunication { }
}
