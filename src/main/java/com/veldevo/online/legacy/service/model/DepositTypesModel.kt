package com.veldevo.online.legacy.service.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Keys in SerializedName are the wire names; Kotlin property names can change freely but the quoted keys must
 * not. Serializable so instances can be passed between screens.
 */
data class DepositTypesModel(
    @field:SerializedName("code") var code: Int? = 0,
    @field:SerializedName("data") var dataModelList: List<DepositDataModel>? = null,
    @field:SerializedName("meta") var meta: Meta? = null,
) : Serializable {
    /**
     * is_fillable and is_withdrawable default to false, so an entry missing those keys reads as
     * neither fillable nor withdrawable.
     */
    data class DepositDataModel(
        @field:SerializedName("id") var id: String? = null,
        @field:SerializedName("service_id") var serviceID: String? = null,
        @field:SerializedName("icon") var icon: String? = null,
        @field:SerializedName("name") var name: String? = null,
        @field:SerializedName("percentage") var percentage: String? = null,
        @field:SerializedName("is_fillable") var is_fillable: Boolean = false,
        @field:SerializedName("fill_text") var fill_text: String? = null,
        @field:SerializedName("is_withdrawable") var is_withdrawable: Boolean = false,
        @field:SerializedName("withdraw_text") var withdraw_text: String? = null,
    ) : Serializable

    /**
     * Property name differs from its key: maps "icons_url".
     */
    data class Meta(
        @field:SerializedName("icons_url") var account_icons_url_host: String? = null,
    ) : Serializable
}
