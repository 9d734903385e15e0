package com.veldevo.online.deposit_detail.model

import q5.b_2

/**
 * This holds a single URL string and, unlike most models here, is not Serializable.
 */
data class MetaIconsUrl(
    @b_2("icons_url") val iconsUrl: String
)
