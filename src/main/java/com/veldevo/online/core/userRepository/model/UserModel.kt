package com.veldevo.online.core.userRepository.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * JSON field names come from the JsonKey annotations, not the property names. msisdn, gender,
 * userName and qrCode have no default and must always be supplied, and attestationName must be
 * passed explicitly even when null.
 */
data class UserModel(
    @JsonKey("id") var id: String?=null,
    @JsonKey("photo_url") var photoUrl: String?=null,
    @JsonKey("msisdn") var msisdn: String,
    @JsonKey("first_name") var firstName: String? = null,
    @JsonKey("last_name") var lastName: String? = null,
    @JsonKey("middle_name") var middleName: String? = null,
    @JsonKey("date_birth") var dateBirth: String? = null,
    @JsonKey("gender") var gender: Int,
    @JsonKey("username") var userName: String,
    @JsonKey("email") var email: String? = null,
    @JsonKey("qr_code") var qrCode: String,
    @JsonKey("online_credit_service_id") var onlineCreditServiceId: String? = null,
    @JsonKey("attestation_name") var attestationName: String?,
    @JsonKey("inform") var inform: ServiceBadgeData? = null
): Serializable
