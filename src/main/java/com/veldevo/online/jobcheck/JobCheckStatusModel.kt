/*
 * Wraps a job status with an optional message and a typed payload.
 */
package com.veldevo.online.jobcheck

data class JobCheckStatusModel<T>(
    val status: JobStatus, val message: String? = null, val data: T? = null
)
