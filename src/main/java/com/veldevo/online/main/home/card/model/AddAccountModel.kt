/*
 * Pairs an account's data with an integer position, both fixed at construction.
 */
package com.veldevo.online.main.home.card.model

import com.veldevo.online.common.AccountsData

data class AddAccountModel(
    val position: Int,
    val accountsData: AccountsData
)
