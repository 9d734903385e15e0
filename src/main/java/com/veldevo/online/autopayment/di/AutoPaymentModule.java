/*
 * Supplies two auto-payment dependencies: a new AutoPaymentDataCommunication.Base for each call,
 * and an AutoPaymentApi that the given NetworkRepository builds from the interface class.
 */
package com.veldevo.online.autopayment.di;

import com.veldevo.online.autopayment.api.AutoPaymentApi;
import com.veldevo.online.autopayment.communication.AutoPaymentDataCommunication;
import com.veldevo.online.core.network.NetworkRepository;

public final class AutoPaymentModule {

    public final AutoPaymentDataCommunication provideAutoPaymentDataCommunication() {
        return new AutoPaymentDataCommunication.Base();
    }

    public final AutoPaymentApi provideAutoPaymentApi(NetworkRepository networkRepository) {
        // The NetworkRepository passed in decides how the service is built; this method only
        // passes it the AutoPaymentApi class.
        return networkRepository.createService(AutoPaymentApi.class);
    }
}
