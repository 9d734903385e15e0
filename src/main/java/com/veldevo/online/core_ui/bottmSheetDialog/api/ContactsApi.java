package com.veldevo.online.core_ui.bottmSheetDialog.api;

import com.veldevo.online.common.model.ContactsDataModel;
import com.veldevo.online.common.model.ContactsMetaModel;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Contacts endpoint as a suspend call; the continuation receives the wrapped response with data
 * list, meta and pagination.
 */
public interface ContactsApi {
    /**
     * Relative path "contacts"; the type argument is sent as the "type" query parameter.
     */
    @GET("contacts")
    Object contacts(
            @Query("type") String type,
            Continuation<? super Response<GlobalResponseModel<ArrayList<ContactsDataModel>, ContactsMetaModel, DefaultPagination>>> continuation
    );
}
