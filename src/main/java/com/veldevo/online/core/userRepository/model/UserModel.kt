package com.veldevo.online.core.userRepository.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * JSON field names come from the SerializedName annotations, not the property names. msisdn, gender,
 * userName and qrCode have no default and must always be supplied, and attestationName must be
 * passed explicitly even when null.
 */
data class UserModel(
    @SerializedName("id") var id: String?=null,
    @SerializedName("photo_url") var photoUrl: String?=null,
    @SerializedName("msisdn") var msisdn: String,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("middle_name") var middleName: String? = null,
    @SerializedName("date_birth") var dateBirth: String? = null,
    @SerializedName("gender") var gender: Int,
    @SerializedName("username") var userName: String,
    @SerializedName("email") var email: String? = null,
    @SerializedName("qr_code") var qrCode: String,
    @SerializedName("online_credit_service_id") var onlineCreditServiceId: String? = null,
    @SerializedName("attestation_name") var attestationName: String?,
    @SerializedName("inform") var inform: ServiceBadgeData? = null
): Serializable
