/*
 * Gson-mapped authentication job: a job id plus a retry interval that defaults to 3 when
 * constructed from Kotlin.
 */
package com.veldevo.online.core.serviceRepository.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class AuthenticationJobModel(
    @SerializedName("try_interval") val try_interval: Int = 3,
    @SerializedName("job_id") val job_id: String,
) : Serializable
