package com.veldevo.online.common.model

import q5.b_2

/**
 * The property keeps the key's snake_case name and is non-null.
 */
data class ContactsMetaModel(
    @b_2("tools_icons_url_host")
    val tools_icons_url_host: String
)
