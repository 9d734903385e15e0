/*
 * Declares one method for each of the four communication interfaces, each taking that interface's
 * Base class and returning it as the interface type. Callers that ask for the interface then see
 * the Base object behind it.
 */
package com.veldevo.online.deposit_main.di;

import com.veldevo.online.deposit_main.communication.DepositAndCreditCommunication;
import com.veldevo.online.deposit_main.communication.DepositTypeCommunication;
import com.veldevo.online.deposit_main.communication.OnlineCreditInfoCommunication;
import com.veldevo.online.deposit_main.communication.StatusJobCommunication;

public interface BindsModule {
    DepositAndCreditCommunication bindDepositAndCreditCommunication(DepositAndCreditCommunication.Base base);

    DepositTypeCommunication bindDepositDepositCommunication(DepositTypeCommunication.Base base);

    OnlineCreditInfoCommunication bindOnlineCreditInfoCommunication(OnlineCreditInfoCommunication.Base base);

    StatusJobCommunication bindStatusJobCommunication(StatusJobCommunication.Base base);
}
