package com.veldevo.online.deposit_main.api;

import com.veldevo.online.core.network.model.DefaultMeta;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.deposit_main.model.DepositAccountData;
import com.veldevo.online.deposit_main.model.DepositDataModel;
import com.veldevo.online.deposit_main.model.DepositHtml;
import com.veldevo.online.deposit_main.model.Meta;
import com.veldevo.online.jobcheck.model.JobCheckMetaModel;

import java.util.ArrayList;
import java.util.List;

import k9.g_2;

import sb.s0;

import ub.f_2;
import ub.s_2;
import ub.t_2;

public interface DepositCreditService {
    /**
     * Lists accounts filtered by the type query value. The sync flag is sent as a boolean query
     * parameter, and the meta is job-check data used to report sync status.
     */
    @f_2("accounts/")
    Object depositsAndCredits(@t_2("type") String str, @t_2("sync") boolean z, g_2<? super s0<GlobalResponseModel<ArrayList<DepositAccountData>, JobCheckMetaModel, DefaultPagination>>> continuation);

    /**
     * The id is substituted into the path, so an empty id yields a request to the types path with
     * a trailing slash.
     */
    @f_2("orders/deposits/types/{id}")
    Object depositPreview(@s_2("id") String str, g_2<? super s0<GlobalResponseModel<DepositHtml, DefaultMeta, DefaultPagination>>> continuation);

    /**
     * Fetches all deposit types in one call, with no paging parameters passed.
     */
    @f_2("orders/deposits/types")
    Object depositTypes(g_2<? super s0<GlobalResponseModel<List<DepositDataModel>, Meta, DefaultPagination>>> continuation);
}
