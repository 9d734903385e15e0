package com.veldevo.online.core.qrRepository.model

import java.io.Serializable

import q5.b_2

/**
 * Each field maps to the JSON key named in its annotation; the class is Serializable so it can
 * travel between screens.
 */
data class QrIconModel(
    @b_2("icon_colored") var icon_colored: String,
    @b_2("icon_uncolored") var icon_uncolored: String,
    @b_2("name") val name: String
) : Serializable
