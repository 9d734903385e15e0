/*
 * Collects the fields of a payment request: service, source account, amount, commission, cashback
 * and a list of key/value parameters that addParams keeps free of duplicate keys. Gson maps each
 * property to its SerializedName key.
 */
package com.veldevo.online.common.model.transaction

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TransactionData : Serializable {

    @SerializedName(value = "service_id")
    var service_id: String? = null

    @SerializedName(value = "params")
    var params: java.util.ArrayList<Params> = arrayListOf()

    /**
     * Scans the list in order and keeps the first entry for each key, comparing keys with equals;
     * a later Params with the same key is dropped, not replaced.
     */
    fun addParams(data: Params) {
        for (param in params)
            if (param.key == data.key) return
        params.add(data)
    }

    @SerializedName(value = "from_account_id")
    var from_account_number: String? = null

    @SerializedName(value = "amount")
    var amount: Double = 0.0

    @SerializedName(value = "commission")
    var comission: Double = 0.0

    @SerializedName(value = "cashback")
    var cashback: Double = 0.0

    class Params(
        @SerializedName("key")
        val key: Any,

        @SerializedName("value")
        val value: Any,

        val name: String? = null
    ) : Serializable
}
