package com.veldevo.online.main.home.card.api;

import com.veldevo.online.common.AccountsData;
import com.veldevo.online.core.network.model.DefaultMeta;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.core.serviceRepository.model.FloatActionButton;
import com.veldevo.online.main.home.card.model.AccountsMetaModel;

import java.util.ArrayList;

import k9.g_2;

import sb.s0;

import ub.f_2;
import ub.t_2;

/**
 * Endpoints for the home cards: accounts by type and sync flag, and the items for the add button.
 */
public interface HomeCardsApi {

    /**
     * The account list comes with AccountsMetaModel as its meta, while the add-button call uses
     * DefaultMeta.
     */
    @f_2("accounts")
    Object userAccounts(@t_2("type") String type,
                        @t_2("sync") boolean sync,
                        g_2<? super s0<GlobalResponseModel<ArrayList<AccountsData>, AccountsMetaModel, DefaultPagination>>> continuation);

    @f_2("accounts/add_button")
    Object addButton(g_2<? super s0<GlobalResponseModel<ArrayList<FloatActionButton>, DefaultMeta, DefaultPagination>>> continuation);

}
