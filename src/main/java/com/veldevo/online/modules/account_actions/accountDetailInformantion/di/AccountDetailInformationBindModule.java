/*
 * Declares three abstract methods, each taking a Base class and returning its interface type: the
 * CVV communication, the info communication and the repository.
 */
package com.veldevo.online.modules.account_actions.accountDetailInformantion.di;

import com.veldevo.online.modules.account_actions.accountDetailInformantion.communication.AccountDetailCVVCommunication;
import com.veldevo.online.modules.account_actions.accountDetailInformantion.communication.AccountDetailInfoCommunication;
import com.veldevo.online.modules.account_actions.accountDetailInformantion.repository.AccountDetailInformationRepository;

public interface AccountDetailInformationBindModule {
    /**
     * Each method's parameter is the concrete type and its return is the interface, so one method
     * exists per interface-to-Base pairing.
     */
    AccountDetailCVVCommunication bindAccountCVVCommunication(AccountDetailCVVCommunication.Base base);

    AccountDetailInfoCommunication bindAccountDetailInfoCommunication(AccountDetailInfoCommunication.Base base);

    AccountDetailInformationRepository bindRepository(AccountDetailInformationRepository.Base base);
}
