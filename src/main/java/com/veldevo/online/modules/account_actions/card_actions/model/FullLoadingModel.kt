/*
 * Holds one status flag; Serializable lets it travel in Bundle extras.
 */
package com.veldevo.online.modules.account_actions.card_actions.model

import java.io.Serializable

data class FullLoadingModel(
    val status: Boolean
) : Serializable
