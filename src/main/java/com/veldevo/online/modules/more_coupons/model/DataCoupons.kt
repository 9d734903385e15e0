package com.veldevo.online.modules.more_coupons.model

import q5.b_2

/**
 * Field names are bound by the b_2 annotations, so renaming a property keeps the JSON keys.
 */
data class DataCoupons(
        @b_2("listId") val listId: Long,
        @b_2("name") val name: String,
        @b_2("createdAt") val createdAt: String,
)
