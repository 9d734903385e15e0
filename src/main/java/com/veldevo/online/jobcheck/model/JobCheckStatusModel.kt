/*
 * Pairs a JobStatus with an optional message and a typed payload, both null by default.
 */
package com.veldevo.online.jobcheck.model

data class JobCheckStatusModel<T>(
    val status: JobStatus,
    val message: String? = null,
    val data: T? = null,
)
