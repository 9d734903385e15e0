package com.veldevo.online.main.home.menu.reidentification.model

import q5.b_2

/**
 * title and subTitle are bound to the names "key" and "value" given in the annotations, not to
 * their property names.
 */
data class UserInfoReIdentification(
    @b_2("key") val title: String,
    @b_2("value") val subTitle: String
)
