/*
 * Carries a server reply that confirms a transaction; Gson reads it through the SerializedName
 * keys, and it is passed between components as Serializable. Most properties have private setters,
 * so only deserialization fills them, because Gson writes fields directly. The nested Param and
 * Contract types are Serializable too, which the whole object needs in order to serialize.
 */
package com.veldevo.online.common.model.transaction

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TransactionConfirmData : Serializable {

    @SerializedName(value = "service_name")
    var service_name: String? = null
        private set

    /**
     * Filled from either "transaction_id" or "order_id"; stays empty when the reply has neither.
     */
    @SerializedName(value = "transaction_id", alternate = ["order_id"])
    var transaction_id: String = ""

    @SerializedName(value = "params")
    var params: ArrayList<Param>? = null

    @SerializedName(value = "is_otp")
    val is_otp: Boolean = true

    @SerializedName(value = "is_frame")
    var is_frame: Boolean = false
        private set

    @SerializedName(value = "frame_url")
    var frame_url: String? = null
        private set

    @SerializedName(value = "code_title")
    var smsTitle: String? = null
        private set

    /**
     * Nullable, so an explicit null in the reply replaces the true default.
     */
    @SerializedName("is_sms_field_editable")
    val isSmsFieldEditable: Boolean? = true

    @SerializedName(value = "contract")
    var contract: Contract? = null
        private set

    @SerializedName(value = "button_text")
    var buttonText: String? = null
        private set

    @SerializedName(value = "contract_url")
    var contractUrl: String? = null
        private set

    /**
     * The JSON "label" key lands in value.
     */
    class Param(
        @SerializedName("key")
        val key: String,

        @SerializedName("name")
        val name: String,

        @SerializedName("label")
        val value: String,
    ) : Serializable

    data class Contract(
        @SerializedName(value = "text")
        val text: String,
        @SerializedName(value = "link_text")
        val link_text: String,
        @SerializedName(value = "url")
        val url: String
    ) : Serializable
}
