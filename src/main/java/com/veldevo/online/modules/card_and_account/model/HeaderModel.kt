/*
 * A MultiType item carrying one title; as a data class, equality compares titles.
 */
package com.veldevo.online.modules.card_and_account.model

import com.veldevo.online.common.MultiType

data class HeaderModel(
    val title: String
) : MultiType
