/*
 * Supplies a CashbackService by passing CashbackService.class to the NetworkRepository's
 * createService method and returning whatever that call produces.
 */
package com.veldevo.online.cashback.di;

import com.veldevo.online.cashback.services.CashbackService;
import com.veldevo.online.core.network.NetworkRepository;

public final class CashbackModule {

     public final CashbackService provideCashbackService(

            NetworkRepository networkRepository

         ) {

        return networkRepository.createService(CashbackService.class);

    }

}
