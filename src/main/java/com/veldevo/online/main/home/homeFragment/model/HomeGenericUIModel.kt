/*
 * Wraps one type string that serves as both the item's id and its type.
 */
package com.veldevo.online.main.home.homeFragment.model

import com.veldevo.online.payment_fields.model.ItemUi

data class HomeGenericUIModel(
    val type: String
) : ItemUi {
    override fun id() = type
    override fun type() = type
}
