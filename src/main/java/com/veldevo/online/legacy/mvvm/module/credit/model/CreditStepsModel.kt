package com.veldevo.online.legacy.mvvm.module.credit.model

import com.veldevo.online.core.menu.model.PaymentData
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * contract_text is the only nullable, mutable field; the rest are required.
 */
data class CreditStepsModel
    (
    @JsonKey("title")
    val title: String,
    @JsonKey("button")
    val button: String,
    @JsonKey("contract_text")
    var contract_text: String?,
    @JsonKey("params")
    val params: ArrayList<PaymentData.Params>
)
