/*
 * Holds a user record as read from or written to JSON through Gson's SerializedName keys, and
 * converts it to and from UserModel. toUserModel flattens the nullable fields into UserModel, and
 * generateUserData builds a UserData back from one. The list fields, the notification flag and
 * ref_id take part in neither direction.
 */
package com.veldevo.online.legacy.service.model

import com.veldevo.online.common.AccountsData
import com.veldevo.online.core.userRepository.model.DialogsData
import com.veldevo.online.core.userRepository.model.MainNotificationModel
import com.veldevo.online.core.userRepository.model.StockModel
import com.veldevo.online.core.userRepository.model.UserModel
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so a JSON object missing a key leaves that field at
 * null, false or an empty accounts list.
 */
data class UserData(

    @SerializedName("id") var id: String? = null,
    @SerializedName("photo_url") var photo_url: String? = null,
    @SerializedName("msisdn") var msisdn: Long? = null,
    @SerializedName("first_name") var first_name: String? = null,
    @SerializedName("last_name") var last_name: String? = null,
    @SerializedName("middle_name") var middle_name: String? = null,
    @SerializedName("date_birth") var date_birth: String? = null,
    @SerializedName("gender") var gender: Int? = null,
    @SerializedName("username") var username: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("attestation_name") var attestation_name: String? = null,
    @SerializedName("qr_code") var qr_code: String? = null,
    @SerializedName("is_has_notification") var is_has_notification: Boolean = false,
    @SerializedName("accounts") var accountsData: ArrayList<AccountsData> = arrayListOf(),
    @SerializedName("offers") var stocks: ArrayList<StockModel>? = null,
    @SerializedName("dialogs") var dialogsData: ArrayList<DialogsData>? = null,
    @SerializedName("user_main_notifications") var user_main_notifications: ArrayList<MainNotificationModel>? = null,
    @SerializedName("online_credit_service_id") var onlineCreditServiceId: String? = null,
    @SerializedName("ref_id") var ref_id: String? = null

) {
    fun toUserModel(): UserModel {
        // Nullable values passed through toString() become the text "null" rather than null, so a
        // missing username gives userName "null". A null msisdn likewise becomes "null", and a
        // null gender becomes 0.
        return UserModel(
            id = id,
            userName = username.toString(),
            firstName = first_name,
            lastName = last_name,
            middleName = middle_name,
            email = email,
            attestationName = attestation_name.toString(),
            dateBirth = date_birth,
            gender = (gender ?: 0),
            msisdn = msisdn.toString(),
            photoUrl = photo_url,
            qrCode = qr_code.toString(),
            onlineCreditServiceId = onlineCreditServiceId
        )
    }

    companion object {
        /**
         * Only the fields listed here are copied; onlineCreditServiceId, ref_id, the lists and the
         * notification flag keep their defaults. msisdn is parsed with toLong(), which throws
         * NumberFormatException when it is not a whole number, such as the "null" that toUserModel
         * writes for a missing msisdn.
         */
        fun generateUserData(userModel: UserModel): UserData {
            return UserData(
                id = userModel.id,
                username = userModel.userName,
                first_name = userModel.firstName,
                last_name = userModel.lastName,
                middle_name = userModel.middleName,
                email = userModel.email,
                attestation_name = userModel.attestationName,
                date_birth = userModel.dateBirth,
                gender = userModel.gender,
                msisdn = userModel.msisdn.toLong(),
                photo_url = userModel.photoUrl,
                qr_code = userModel.qrCode,

                )
        }
    }


}
