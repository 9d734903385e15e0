package com.veldevo.online.deposit_detail.model

import java.io.Serializable

import q5.b_2

/**
 * Only icon is mutable. Every other field is fixed once the item is built.
 */
data class DepositActionItemData(
    @b_2("name") val name: String,
    @b_2("icon") var icon: String,
    @b_2("key") val key: String,
    @b_2("description") val description: String,
    @b_2("action_url") val actionUrl: String
): Serializable
