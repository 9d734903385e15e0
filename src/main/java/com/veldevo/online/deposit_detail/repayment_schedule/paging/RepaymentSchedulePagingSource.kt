/*
 * Loads the repayment schedule page by page for Paging 3, with integer page numbers as keys. Each
 * load writes the page into the shared body model, calls the API and flattens every transaction
 * and its nested items into one list. The pagination from the last response is kept and used when
 * no key is given. Loading state and error messages are reported through the callback.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.veldevo.online.deposit_detail.repayment_schedule.callbacks.RepaymentScheduleCallback
import com.veldevo.online.deposit_detail.repayment_schedule.model.RepaymentScheduleBodyModel
import com.veldevo.online.deposit_detail.repayment_schedule.model.RepaymentScheduleItemType
import com.veldevo.online.deposit_detail.repayment_schedule.model.RepaymentSchedulePaginationModel
import com.veldevo.online.deposit_detail.repayment_schedule.model.RepaymentScheduleTransactionsModel
import com.veldevo.online.deposit_detail.repayment_schedule.network.RepaymentScheduleApi

import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

class RepaymentSchedulePagingSource(
    private val repaymentScheduleApi: RepaymentScheduleApi,
    private val callback: RepaymentScheduleCallback,
    private val bodyModel: RepaymentScheduleBodyModel
) : PagingSource<Int, RepaymentScheduleItemType>() {

    /**
     * Holds the pagination from the last response, so a load without a key starts from its
     * currentPage.
     */
    private var pagingConfig = RepaymentSchedulePaginationModel()

    override fun getRefreshKey(state: PagingState<Int, RepaymentScheduleItemType>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition) ?: return null
        val prevKey = anchorPage.prevKey
        // For example, an anchor page with prevKey 2 is page 3, so 3 is returned; on the first
        // page prevKey is null and nextKey 2 gives 1.
        return if (prevKey != null) prevKey + 1 else {
            val nextKey = anchorPage.nextKey ?: return null
            nextKey - 1
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RepaymentScheduleItemType> {
        return try {
            callback.loadingResult(true)
            val page = params.key
            // This mutates the shared body model rather than a copy, so the request always carries
            // the page of the latest load.
            bodyModel.page = page ?: pagingConfig.currentPage
            val response = repaymentScheduleApi.getRepaymentScheduleTransactions(bodyModel)
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            // A missing body or data is thrown as an HttpException so the generic catch below
            // reports it.
            val body = response.body() ?: throw HttpException(response)
            val data = body.data ?: throw HttpException(response)
            val pagination = body.pagination

            if (pagination == null) {
                // Without pagination the data is treated as a single page with nothing around it.
                return LoadResult.Page(data.mapTransactionList(), null, null)
            } else {
                pagingConfig = pagination

                val currentPage = pagination.currentPage
                // An empty page ends appending: currentPage 4 with rows gives nextKey 5, and an
                // empty page 5 gives null.
                val nextKey = if (data.isEmpty()) null else currentPage + 1
                // Page numbering is taken to start at 1, so page 1 has no previous key.
                val prevKey = if (currentPage > 1) currentPage - 1 else null

                val mappedList = data.mapTransactionList()

                return LoadResult.Page(mappedList, prevKey, nextKey)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it is not reported as a load error.
            throw e
        } catch (e: Exception) {
            callback.onErrorResult(e.message)
            return LoadResult.Error(e)
        } finally {
            // the loading indicator is reset whatever the outcome
            callback.loadingResult(false)
        }
    }

    /**
     * Flattens each transaction followed by its nested items: A with a1 and a2, then B, gives [A,
     * a1, a2, B].
     */
    private fun List<RepaymentScheduleTransactionsModel>.mapTransactionList(): List<RepaymentScheduleItemType> {
        val outList = mutableListOf<RepaymentScheduleItemType>()
        forEach {
            outList.add(it)
            it.items.forEach { item -> outList.add(item) }
        }
        return outList
    }
}
