/*
 * Supplies the payment confirmation API by asking the network repository to build an
 * implementation of the PaymentServiceApi interface.
 */
package com.veldevo.online.modules.payment.di;

import com.veldevo.online.core.network.NetworkRepository;
import com.veldevo.online.modules.payment.api.PaymentServiceApi;

public final class PaymentModule {

    public final PaymentServiceApi providePaymentConfirmApi(NetworkRepository networkRepository) {
        return networkRepository.createService(PaymentServiceApi.class);
    }
}
