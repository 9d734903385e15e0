/*
 * Binds the FinancialAnalyticsPagingRepository interface to its Base implementation, so requests
 * for the interface receive Base.
 */
package com.veldevo.online.di;

import com.veldevo.online.internet.pagination.FinancialAnalyticsPagingRepository;

import dagger.Binds;

@dagger.Module
public interface BindModule {
    @Binds
    FinancialAnalyticsPagingRepository bindFinancialAnalyticsPagingRepository(FinancialAnalyticsPagingRepository.Base repository);
}
