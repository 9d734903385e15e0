/*
 * Serializable holder of a version check's status flag, optional code and version.
 */
package com.veldevo.online.auth.authentication.model

import java.io.Serializable

data class NotSupportedVersionModel(
    val status: Boolean,
    val statusCode: Int? = null,
    val version: String? = null
): Serializable
