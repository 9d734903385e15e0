/*
 * Wires the credit feature's dependencies. BindingModule maps each communication interface to its
 * Base class, so a request for the interface is met with the Base its factory builds.
 * provideCreditOnline builds the CreditOnlineApi service through NetworkRepository.
 */
package com.veldevo.online.credit.di;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.credit.api.CreditOnlineApi;
import com.veldevo.online.credit.communication.CreditDataCommunication;
import com.veldevo.online.credit.communication.CreditTypesCommunication;
import com.veldevo.online.credit.communication.OnlineCreditNavigationCommunication;

public final class OnlineCreditModule {

    public interface BindingModule {
        CreditDataCommunication bindCommunicationData(CreditDataCommunication.Base communication);

        CreditTypesCommunication bindCreditTypesCommunication(CreditTypesCommunication.Base communication);

        OnlineCreditNavigationCommunication bindOnlineCreditNavigationCommunication(OnlineCreditNavigationCommunication.Base communication);
    }

    public final CreditOnlineApi provideCreditOnline(NetworkRepository networkRepository) {
        // NetworkRepository builds an implementation of the CreditOnlineApi interface from its
        // class object.
        return networkRepository.createService(CreditOnlineApi.class);
    }
}
