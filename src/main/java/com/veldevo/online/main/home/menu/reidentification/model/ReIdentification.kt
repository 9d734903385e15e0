package com.veldevo.online.main.home.menu.reidentification.model

import q5.b_2

/**
 * userInfo holds the rows shown by ReIdentificationAdapter, one item per row.
 */
data class ReIdentification(
    @b_2("description") val description: String,
    @b_2("user_info") val userInfo: ArrayList<UserInfoReIdentification>,
    @b_2("next_page_info") val nextPageInfo: String,
)
