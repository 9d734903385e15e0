package com.veldevo.online.main.settings.api;

import com.veldevo.online.common.model.ContactsDataModel;
import com.veldevo.online.common.model.ContactsMetaModel;
import com.veldevo.online.core.network.model.DefaultData;
import com.veldevo.online.core.network.model.DefaultMeta;
import com.veldevo.online.core.network.model.DefaultPagination;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.main.settings.model.InvoiceLinkBodyModel;
import com.veldevo.online.main.settings.model.InvoiceLinkModel;
import com.veldevo.online.main.settings.model.SettingsData;
import com.veldevo.online.main.settings.model.SettingsMeta;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Settings screen endpoints; each is a suspend call whose result comes back as ApiResult rather
 * than as a thrown error.
 */
public interface SettingsApi {
    @GET(value = "contacts")
    Object profile_contacts(@Query("type") String type, Continuation<? super Response<GlobalResponseModel<ArrayList<ContactsDataModel>, ContactsMetaModel, DefaultPagination>>> continuation);

    @GET(value = "get-menu-more-items")
    Object profile_menu(Continuation<? super Response<GlobalResponseModel<ArrayList<SettingsData>, SettingsMeta, DefaultPagination>>> continuation);

    @POST(value = "invoices/create")
    Object generateLink(@Body InvoiceLinkBodyModel invoiceLinkBodyModel, Continuation<? super Response<GlobalResponseModel<InvoiceLinkModel, DefaultMeta, DefaultPagination>>> continuation);

    @POST(value = "logOut")
    Object logOut(Continuation<? super Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>> continuation);
}
