/*
 * Request body that Gson writes as an "ids" JSON array of strings.
 */
package com.veldevo.online.common_api.jobcheck.model

import com.google.gson.annotations.SerializedName

data class JobCheckBody(
    @SerializedName("ids")
    val ids: ArrayList<String>
)
