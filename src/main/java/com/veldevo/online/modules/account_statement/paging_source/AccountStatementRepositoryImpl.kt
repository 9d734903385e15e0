/*
 * Builds a paging flow of statement rows for one account. Each time the Pager needs a source, it
 * calls the factory, which creates a new AccountStatementPagingSource with the same API, image
 * base, starting pagination and callback, so per-source state such as the last date header starts
 * empty again.
 */
package com.veldevo.online.modules.account_statement.paging_source

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.veldevo.online.modules.account_statement.api.AccountStatementApi
import com.veldevo.online.modules.account_statement.model.StatementsItemData
import com.veldevo.online.modules.events.model.PaginationModel

import kotlinx.coroutines.flow.Flow

class AccountStatementRepositoryImpl(
    private val eWalletService: AccountStatementApi,
) : AccountStatementRepository {
    override fun getTransfers(
        pagination: PaginationModel,
        imageUrl: String,
        accountId: String,
        accountStatementCallBack: AccountStatementCallBack
    ): Flow<PagingData<StatementsItemData>> {
        return Pager(
            config = PagingConfig(
                pageSize = pagination.perPage
            ),
            pagingSourceFactory = {
                AccountStatementPagingSource(
                    eWalletService = eWalletService,
                    imageUrl = imageUrl,
                    paginationConfig = pagination,
                    accountStatementCallBack = accountStatementCallBack,
                    accountId=accountId
                )

            }
        ).flow
    }
}
