package com.veldevo.online.common.model

import q5.b_2

/**
 * Every field is nullable, so any key may be absent.
 */
data class ContactsDataModel(
    @b_2("url")
    val url: String?,
    @b_2("number")
    val number: String?,
    @b_2("icon")
    val icon: String?,
    @b_2("name")
    val name: String?
)
