package com.veldevo.online.core_ui.bottmSheetDialog.api;

import com.veldevo.online.common.model.ContactsDataModel;
import com.veldevo.online.common.model.ContactsMetaModel;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;

import java.util.ArrayList;

import k9.Continuation;

import sb.Response;

import ub.f_2;
import ub.t_2;

/**
 * Contacts endpoint as a suspend call; the continuation receives the wrapped response with data
 * list, meta and pagination.
 */
public interface ContactsApi {
    /**
     * Relative path "contacts"; the type argument is sent as the "type" query parameter.
     */
    @f_2("contacts")
    Object contacts(
            @t_2("type") String type,
            Continuation<? super Response<GlobalResponseModel<ArrayList<ContactsDataModel>, ContactsMetaModel, DefaultPagination>>> continuation
    );
}
