package com.veldevo.online.modules.card_and_account.api;

import com.veldevo.online.common.AccountsData;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.modules.card_and_account.model.Meta;

import java.util.ArrayList;

import k9.g_2;

import sb.s0;

import ub.f_2;
import ub.t_2;

public interface CardAndAccountService {
    /**
     * Requests accounts of the given type; sync is sent as a query flag, and the call suspends
     * through the continuation.
     */
    @f_2("accounts/")
    Object cardAndAccounts(@t_2("type") String type, @t_2("sync") boolean sync, g_2<? super s0<GlobalResponseModel<ArrayList<AccountsData>, Meta, DefaultPagination>>> continuation);
}
