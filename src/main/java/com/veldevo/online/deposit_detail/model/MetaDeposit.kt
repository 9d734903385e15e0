package com.veldevo.online.deposit_detail.model

import java.io.Serializable

import q5.b_2

/**
 * Serializing this fails at runtime unless Payloads is Serializable too.
 */
data class MetaDeposit(
    @b_2("payloads") val payloads: Payloads
) : Serializable
