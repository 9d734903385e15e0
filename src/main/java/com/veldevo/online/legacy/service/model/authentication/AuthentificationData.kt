/*
 * Models the authentication response read through Gson, where the "data" object maps to UserData
 * and "meta" maps to Meta. Meta carries the access, refresh and push tokens, menu and app version
 * details, upgrade status, add buttons and optional SyncParams. The companion factory turns an
 * AuthenticationJobModel into SyncParams.
 */
package com.veldevo.online.legacy.service.model.authentication

import com.veldevo.online.core.serviceRepository.model.AuthenticationJobModel
import com.veldevo.online.core.serviceRepository.model.FloatActionButton
import com.veldevo.online.legacy.service.model.UserData

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class AuthentificationData(
    @field:SerializedName("data") val userData: UserData,
    @field:SerializedName("meta") val meta: Meta
) {

    /**
     * Kotlin defaults such as is_show_cashback_section true or upgrade_app_status 0 apply only
     * when the constructor is called with those arguments omitted.
     */
    class Meta(
        @field:SerializedName("is_show_cashback_section") val is_show_cashback_section: Boolean = true,
        @field:SerializedName("add_button_v3") var add_button: ArrayList<FloatActionButton> = ArrayList(),
        @field:SerializedName("access_token") val access_token: String?,
        @field:SerializedName("refresh_token") val refresh_token: String?,
        @field:SerializedName("push_token") var push_token: String? = null,
        @field:SerializedName("icons_url") var icons_url: String? = null,
        @field:SerializedName("is_editable") val is_editable: Int,
        @field:SerializedName("menu_version") val menu_version: String?,
        @field:SerializedName("app_version") val app_version: String?,
        @field:SerializedName("upgrade_app_status") val upgrade_app_status: Int = 0,
        @field:SerializedName("upgrade_app_message") val upgrade_app_message: String? = null,
        @field:SerializedName("sync_params") val sync_params: SyncParams?

    ) : Serializable

    class SyncParams(
        @field:SerializedName("try_interval") val try_interval: Int = 3,
        @field:SerializedName("job_id") val job_id: String?
    ) : Serializable {
        companion object {
            /**
             * A null model yields null. Otherwise try_interval and job_id are copied, so a model
             * with interval 5 gives SyncParams(5, job_id), and the default of 3 is not used.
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
