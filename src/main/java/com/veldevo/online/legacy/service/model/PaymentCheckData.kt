package com.veldevo.online.legacy.service.model

import java.io.Serializable

/** One line of a payment receipt: its label and its value. */
data class PaymentCheckData(
    val name: String,
    val value: String
) : Serializable
