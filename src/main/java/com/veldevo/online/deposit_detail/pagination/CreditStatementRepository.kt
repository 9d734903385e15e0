/*
 * Builds a Paging 3 flow of credit statements. The Base implementation sizes pages from the given
 * pagination model. Whenever the pager needs a source, it hands the service, settings and callback
 * to a new CreditTypePagingSource.
 */
package com.veldevo.online.deposit_detail.pagination

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.veldevo.online.core.settingsRepository.SettingsRepository
import com.veldevo.online.deposit_detail.api.DepositDetailService
import com.veldevo.online.deposit_detail.model.CreditStatement
import com.veldevo.online.deposit_detail.model.PaginationModel
import kotlinx.coroutines.flow.Flow

interface CreditStatementRepository {

    fun creditStatement(
        paginationModel: PaginationModel,
        creditStatementCallback: CreditStatementCallback
    ) : Flow<PagingData<CreditStatement>>


    class Base (
        private val detailService: DepositDetailService,
        private val settingsRepository: SettingsRepository
    ) : CreditStatementRepository {

        override fun creditStatement(
            paginationModel: PaginationModel,
            creditStatementCallback: CreditStatementCallback
        ): Flow<PagingData<CreditStatement>> {

            // pageSize comes from per_page, which must be non-null here or this call throws.
            val config = PagingConfig(
                pageSize = paginationModel.per_page!!,
            )

            // The factory lambda builds a fresh source on every refresh, since a PagingSource
            // cannot be reused after it is invalidated.
            val pager = Pager(
                config = config,
                pagingSourceFactory = {
                    CreditTypePagingSource(
                        creditStatementCallback,
                        settingsRepository,
                        detailService,
                        paginationModel
                    )
                }
            )

            // Nothing loads until this flow is collected.
            return pager.flow

        }

    }
}
