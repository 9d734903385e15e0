/*
 * Gson model of an authentication reply: the numeric code, the user from the data key and the
 * authentication meta from the meta key.
 */
package com.veldevo.online.common_api.auth.model

import com.veldevo.online.core.serviceRepository.model.AuthenticationMetaModel
import com.veldevo.online.core.userRepository.model.UserModel

import com.google.gson.annotations.SerializedName

data class AuthenticationResponseModel(
    @SerializedName("code") val code : Int,
    @SerializedName("data") val userModel : UserModel,
    @SerializedName("meta") val authenticationMetaModel: AuthenticationMetaModel
)
