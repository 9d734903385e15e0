/*
 * Suspending Retrofit calls for an account's detail screen: reading account info by id, fetching a
 * file from a caller-supplied URL, and posting a public key to a caller-supplied URL to get a
 * string back. Each call returns the raw Retrofit Response around GlobalResponseModel, so callers
 * check the HTTP status before reading the data and meta parts.
 */
package com.veldevo.online.modules.account_actions.accountDetailInformantion.api

import com.veldevo.online.core.network.model.DefaultData
import com.veldevo.online.core.network.model.DefaultMeta
import com.veldevo.online.core.network.model.DefaultPagination
import com.veldevo.online.core.network.model.GlobalResponseModel
import com.veldevo.online.jobcheck.model.JobCheckMetaModel
import com.veldevo.online.modules.account_actions.accountDetailInformantion.model.AccountDetailInfoModel
import com.veldevo.online.modules.account_actions.accountDetailInformantion.model.CVVPublicKeyModel
import com.veldevo.online.modules.account_actions.accountDetailInformantion.model.InfoDownloadCardModel

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface AccountDetailInformationApi {
    /**
     * Relative path; the id is substituted into the path segment, so it must not contain unescaped
     * slashes.
     */
    @GET("accounts/{id}/info")
    suspend fun accountInfo(@Path("id") id: String?): Response<GlobalResponseModel<AccountDetailInfoModel, InfoDownloadCardModel, DefaultPagination>>

    /**
     * No fixed path: the full request URL comes from the caller, so the caller owns its
     * correctness.
     */
    @GET
    suspend fun accountFile(@Url url: String?): Response<GlobalResponseModel<DefaultData, JobCheckMetaModel, DefaultPagination>>

    /**
     * POST to a caller-supplied URL with the public-key model as the JSON body; the response data
     * is a plain string.
     */
    @POST
    suspend fun accountsCVV(@Url url: String?, @Body cvvPublicKeyModel: CVVPublicKeyModel?): Response<GlobalResponseModel<String, DefaultMeta, DefaultPagination>>
}
