package com.veldevo.online.legacy.mvvm.module.credit.model

import com.veldevo.online.core.menu.model.PaymentData
import com.google.gson.annotations.SerializedName as JsonKey

data class OfferStepsModel
    (
    @JsonKey("service_id")
    val service_id: String,
    @JsonKey("steps")
    val steps: ArrayList<StepsModel>
) {
    // step carries the order number of this step alongside its title, button and params.
    data class StepsModel
        (
        @JsonKey("title")
        val title: String,
        @JsonKey("button")
        val button: String,
        @JsonKey("contract_text")
        var contract_text: String?,
        @JsonKey("contract_link")
        var contract_link: String?,
        @JsonKey("params")
        val params: ArrayList<PaymentData.Params>,
        @JsonKey("step")
        val step: Int,
    )
}
