/*
 * Builds the paged stream of transfer rows. The page size comes from the pagination model's
 * perPage. The Pager calls the factory lambda each time it needs a new TransfersPagingSource, for
 * example after invalidation, and every source gets the same service, image URL and error
 * callback. Callers collect PagingData from the returned flow.
 */
package com.veldevo.online.modules.transfers.paging_source

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.veldevo.online.modules.events.model.PaginationModel
import com.veldevo.online.modules.transfers.api.TransfersApi
import com.veldevo.online.modules.transfers.model.TransfersItemData
import kotlinx.coroutines.flow.Flow

class TransfersRepositoryImpl(
        private val eWalletService: TransfersApi
) : TransfersRepository {
    override fun getTransfers(
            pagination: PaginationModel,
            imageUrl: String,
            error: TransfersPagingSource.ErrorCallBack
    ): Flow<PagingData<TransfersItemData>> {
        val config = PagingConfig(pageSize = pagination.perPage)
        return Pager(
                config = config,
                pagingSourceFactory = {
                    TransfersPagingSource(
                            eWalletService,
                            imageUrl,
                            error
                    )
                }
        )
                .flow
    }
}
