package com.veldevo.online.core.serviceRepository.model

import java.io.Serializable

import q5.b_2

/**
 * A missing try_interval falls back to 3, while job_id has no default and must always be present.
 */
data class AuthenticationJobModel(
    @b_2("try_interval") val try_interval: Int = 3,
    @b_2("job_id") val job_id: String,
) : Serializable
