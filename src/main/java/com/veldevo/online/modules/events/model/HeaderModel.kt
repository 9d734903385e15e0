/*
 * A BaseItemViewType item carrying one date string, compared by value.
 */
package com.veldevo.online.modules.events.model

data class HeaderModel(
    val date: String
) : BaseItemViewType
