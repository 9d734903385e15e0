package com.veldevo.online.deposit_detail.repayment_schedule.network;

import com.veldevo.online.core.network.model.DefaultData;
import com.veldevo.online.core.network.model.DefaultMeta;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.deposit_detail.repayment_schedule.model.RepaymentScheduleBodyModel;
import com.veldevo.online.deposit_detail.repayment_schedule.model.RepaymentScheduleMetaModel;
import com.veldevo.online.deposit_detail.repayment_schedule.model.RepaymentSchedulePaginationModel;
import com.veldevo.online.deposit_detail.repayment_schedule.model.RepaymentScheduleTransactionsModel;

import java.util.List;

import k9.g_2;

import sb.s0;

import ub.a_2;
import ub.f_2;
import ub.o_2;
import ub.s_2;

public interface RepaymentScheduleApi {
    /**
     * The accountId argument fills the path segment of the same name.
     */
    @f_2("orders/credits/{accountId}/transactions/v2")
    Object checkTransactionsJob(@s_2("accountId") String str, g_2<? super s0<GlobalResponseModel<DefaultData, RepaymentScheduleMetaModel, DefaultPagination>>> continuation);

    /**
     * The body model is sent as the request body; the response carries a list of transactions plus
     * pagination.
     */
    @o_2("orders/credits/transactions/v2")
    Object getRepaymentScheduleTransactions(@a_2 RepaymentScheduleBodyModel repaymentScheduleBodyModel, g_2<? super s0<GlobalResponseModel<List<RepaymentScheduleTransactionsModel>, DefaultMeta, RepaymentSchedulePaginationModel>>> continuation);
}
