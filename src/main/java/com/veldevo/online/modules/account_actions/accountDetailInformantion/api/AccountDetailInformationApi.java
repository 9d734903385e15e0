package com.veldevo.online.modules.account_actions.accountDetailInformantion.api;

import com.veldevo.online.core.network.model.DefaultData;
import com.veldevo.online.core.network.model.DefaultMeta;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.jobcheck.model.JobCheckMetaModel;
import com.veldevo.online.modules.account_actions.accountDetailInformantion.model.AccountDetailInfoModel;
import com.veldevo.online.modules.account_actions.accountDetailInformantion.model.CVVPublicKeyModel;
import com.veldevo.online.modules.account_actions.accountDetailInformantion.model.InfoDownloadCardModel;

import k9.g_2;

import sb.s0;

import ub.a_2;
import ub.f_2;
import ub.o_2;
import ub.s_2;
import ub.y_2;

public interface AccountDetailInformationApi {
    /**
     * Relative path; the id is substituted into the path segment, so it must not contain unescaped
     * slashes.
     */
    @f_2("accounts/{id}/info")
    Object accountInfo(@s_2("id") String id, g_2<? super s0<GlobalResponseModel<AccountDetailInfoModel, InfoDownloadCardModel, DefaultPagination>>> continuation);

    /**
     * No fixed path: the full request URL comes from the caller, so the caller owns its
     * correctness.
     */
    @f_2
    Object accountFile(@y_2 String url, g_2<? super s0<GlobalResponseModel<DefaultData, JobCheckMetaModel, DefaultPagination>>> continuation);

    /**
     * POST to a caller-supplied URL with the public-key model as the JSON body; the response data
     * is a plain string.
     */
    @o_2
    Object accountsCVV(@y_2 String url, @a_2 CVVPublicKeyModel cvvPublicKeyModel, g_2<? super s0<GlobalResponseModel<String, DefaultMeta, DefaultPagination>>> continuation);
}
