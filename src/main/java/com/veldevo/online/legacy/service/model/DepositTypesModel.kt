package com.veldevo.online.legacy.service.model

import java.io.Serializable

import q5.b_2

/**
 * Keys in b_2 are the wire names; Kotlin property names can change freely but the quoted keys must
 * not. Serializable so instances can be passed between screens.
 */
data class DepositTypesModel(
    @field:b_2("code") var code: Int? = 0,
    @field:b_2("data") var dataModelList: List<DepositDataModel>? = null,
    @field:b_2("meta") var meta: Meta? = null,
) : Serializable {
    /**
     * is_fillable and is_withdrawable default to false, so an entry missing those keys reads as
     * neither fillable nor withdrawable.
     */
    data class DepositDataModel(
        @field:b_2("id") var id: String? = null,
        @field:b_2("service_id") var serviceID: String? = null,
        @field:b_2("icon") var icon: String? = null,
        @field:b_2("name") var name: String? = null,
        @field:b_2("percentage") var percentage: String? = null,
        @field:b_2("is_fillable") var is_fillable: Boolean = false,
        @field:b_2("fill_text") var fill_text: String? = null,
        @field:b_2("is_withdrawable") var is_withdrawable: Boolean = false,
        @field:b_2("withdraw_text") var withdraw_text: String? = null,
    ) : Serializable

    /**
     * Property name differs from its key: maps "icons_url".
     */
    data class Meta(
        @field:b_2("icons_url") var account_icons_url_host: String? = null,
    ) : Serializable
}
