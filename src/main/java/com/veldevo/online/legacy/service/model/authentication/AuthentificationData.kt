package com.veldevo.online.legacy.service.model.authentication

import com.veldevo.online.core.serviceRepository.model.AuthenticationJobModel
import com.veldevo.online.core.serviceRepository.model.FloatActionButton
import com.veldevo.online.legacy.service.model.UserData

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

class AuthentificationData(
    @field:JsonKey("data") val userData: UserData,
    @field:JsonKey("meta") val meta: Meta
) {

    /**
     * Only the fields with defaults may be missing from input: cashback shown, no buttons, upgrade
     * status zero; is_editable has no default and must be present.
     */
    class Meta(
        @field:JsonKey("is_show_cashback_section") val is_show_cashback_section: Boolean = true,
        @field:JsonKey("add_button_v3") var add_button: ArrayList<FloatActionButton> = ArrayList(),
        @field:JsonKey("access_token") val access_token: String?,
        @field:JsonKey("refresh_token") val refresh_token: String?,
        @field:JsonKey("push_token") var push_token: String? = null,
        @field:JsonKey("icons_url") var icons_url: String? = null,
        @field:JsonKey("is_editable") val is_editable: Int,
        @field:JsonKey("menu_version") val menu_version: String?,
        @field:JsonKey("app_version") val app_version: String?,
        @field:JsonKey("upgrade_app_status") val upgrade_app_status: Int = 0,
        @field:JsonKey("upgrade_app_message") val upgrade_app_message: String? = null,
        @field:JsonKey("sync_params") val sync_params: SyncParams?

    ) : Serializable

    /**
     * try_interval defaults to 3 when the key is missing.
     */
    class SyncParams(
        @field:JsonKey("try_interval") val try_interval: Int = 3,
        @field:JsonKey("job_id") val job_id: String?
    ) : Serializable {
        companion object {
            /**
             * Maps the newer job model onto SyncParams; a null model yields null, so
             * Meta.sync_params stays absent rather than defaulted.
             */
            fun generateOldAuthenticationSyncParams(model: AuthenticationJobModel?): SyncParams? {
                return if (model != null) {
                    SyncParams(model.try_interval, model.job_id)
                } else {
                    null
                }
            }
        }
    }
}
