/*
 * Declares a single method that takes a CashbackPagingRepository.Base and exposes it as the
 * CashbackPagingRepository interface type.
 */
package com.veldevo.online.cashback.di;

import com.veldevo.online.cashback.paging.CashbackPagingRepository;

public interface CashBackBindModule {

    CashbackPagingRepository bindCashbackRepository(
            CashbackPagingRepository.Base base
    );

}
