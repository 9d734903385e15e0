/*
 * Pairs an Int position with an AccountInfo; data-class equality compares both values.
 */
package com.veldevo.online.modules.account_actions.accountDetailInformantion.model

import com.veldevo.online.legacy.service.model.card.AccountInfo

data class UpdateCVVItemModel(
    val position: Int,
    val accountInfo: AccountInfo
)
