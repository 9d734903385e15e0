/*
 * Models the steps of an offer for one service as Gson reads them: each step has a title, a button
 * label, optional contract text and link, parameters and a step number.
 */
package com.veldevo.online.legacy.mvvm.module.credit.model

import com.veldevo.online.core.menu.model.PaymentData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OfferStepsModel
    (
    @SerializedName("service_id")
    val service_id: String,
    @SerializedName("steps")
    val steps: ArrayList<StepsModel>
) {
    // Only StepsModel implements Serializable, so one step can be serialized on its own, while the
    // outer model cannot.
    data class StepsModel
        (
        @SerializedName("title")
        val title: String,
        @SerializedName("button")
        val button: String,
        @SerializedName("contract_text")
        var contract_text: String?,
        @SerializedName("contract_link")
        var contract_link: String?,
        @SerializedName("params")
        val params: ArrayList<PaymentData.Params>,
        @SerializedName("step")
        val step: Int,
    ) : Serializable
}
