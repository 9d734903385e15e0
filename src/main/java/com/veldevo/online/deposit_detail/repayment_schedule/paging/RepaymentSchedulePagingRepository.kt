/*
 * Turns a repayment schedule request into a Paging 3 flow of schedule items. Each call builds a
 * Pager whose factory creates a RepaymentSchedulePagingSource bound to the given API, body model
 * and callback. Every source the Pager creates shares that same body model instance.
 */
package com.veldevo.online.deposit_detail.repayment_schedule.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.veldevo.online.deposit_detail.repayment_schedule.callbacks.RepaymentScheduleCallback
import com.veldevo.online.deposit_detail.repayment_schedule.model.RepaymentScheduleBodyModel
import com.veldevo.online.deposit_detail.repayment_schedule.model.RepaymentScheduleItemType
import com.veldevo.online.deposit_detail.repayment_schedule.network.RepaymentScheduleApi

import kotlinx.coroutines.flow.Flow

interface RepaymentSchedulePagingRepository {

    fun getTransactions(
        bodyModel: RepaymentScheduleBodyModel,
        callback: RepaymentScheduleCallback
    ): Flow<PagingData<RepaymentScheduleItemType>>

    class Base(
        private val api: RepaymentScheduleApi
    ) : RepaymentSchedulePagingRepository {

        // The factory lambda runs again on every invalidation or refresh, so each new paging
        // source receives the same mutable bodyModel and callback.
        override fun getTransactions(
            bodyModel: RepaymentScheduleBodyModel,
            callback: RepaymentScheduleCallback
        ): Flow<PagingData<RepaymentScheduleItemType>> = Pager(
            config = PagingConfig(pageSize = ITEMS_PER_PAGE),
            pagingSourceFactory = { RepaymentSchedulePagingSource(api, callback, bodyModel) }
        ).flow

        companion object {
            /**
             * The source never reads the requested load size, so the number of rows per page is
             * decided by the server response.
             */
            private const val ITEMS_PER_PAGE = 20
        }
    }
}
