/*
 * Loads the contacts list for one type, given as a query parameter.
 */
package com.veldevo.online.core_ui.bottmSheetDialog.api

import com.veldevo.online.common.model.ContactsDataModel
import com.veldevo.online.common.model.ContactsMetaModel
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Contacts endpoint: the wrapped response with data list, meta and pagination.
 */
interface ContactsApi {
    /**
     * The type is sent as contacts?type=…, and Retrofit URL-encodes the value. The data is an
     * ArrayList of ContactsDataModel.
     */
    @GET("contacts")
    suspend fun contacts(
        @Query("type") type: String
    ): Response<GlobalResponseModel<ArrayList<ContactsDataModel>, ContactsMetaModel, DefaultPagination>>
}
