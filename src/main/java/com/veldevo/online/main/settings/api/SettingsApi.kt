/*
 * Declares the suspend calls of the settings area: contacts by type, the more menu, invoice
 * creation and log out. Retrofit builds the implementation, and every call returns the raw
 * Response in the shared envelope, which the view models hand to cloudResult.
 */
package com.veldevo.online.main.settings.api

import com.veldevo.online.common.model.ContactsDataModel
import com.veldevo.online.common.model.ContactsMetaModel
import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.main.settings.model.InvoiceLinkBodyModel
import com.veldevo.online.main.settings.model.InvoiceLinkModel
import com.veldevo.online.main.settings.model.SettingsData
import com.veldevo.online.main.settings.model.SettingsMeta

import java.util.ArrayList

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Settings screen endpoints; each is a suspend call returning the raw Response.
 */
interface SettingsApi {
    /**
     * ProfileViewModel uses this one call for both the call and chat buttons; only the type
     * differs.
     */
    @GET(value = "contacts")
    suspend fun profile_contacts(@Query("type") type: String): Response<GlobalResponseModel<ArrayList<ContactsDataModel>, ContactsMetaModel, DefaultPagination>>

    /**
     * Returns the menu items together with the meta that holds their icon URL prefix.
     */
    @GET(value = "get-menu-more-items")
    suspend fun profile_menu(): Response<GlobalResponseModel<ArrayList<SettingsData>, SettingsMeta, DefaultPagination>>

    /**
     * Answers with the InvoiceLinkModel whose link InvoiceLinkViewModel shares.
     */
    @POST(value = "invoices/create")
    suspend fun generateLink(@Body invoiceLinkBodyModel: InvoiceLinkBodyModel): Response<GlobalResponseModel<InvoiceLinkModel, DefaultMeta, DefaultPagination>>

    /**
     * Has no body; ProfileViewModel wipes local data whatever this call returns.
     */
    @POST(value = "logOut")
    suspend fun logOut(): Response<GlobalResponseModel<DefaultData, DefaultMeta, DefaultPagination>>
}
