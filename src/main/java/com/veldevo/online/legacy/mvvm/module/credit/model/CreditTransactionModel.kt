/*
 * Builds the data for a credit transaction: an offer id, a service id and a list of key–value
 * parameters, with JSON names set by Gson annotations. Callers add parameters through addParam,
 * which keeps one entry per key.
 */
package com.veldevo.online.legacy.mvvm.module.credit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CreditTransactionModel {
    @SerializedName("offer_id")
    var offer_id: String? = null

    @SerializedName("service_id")
    var service_id: String? = null

    @SerializedName("params")
    var params: ArrayList<Params> = arrayListOf()

    class Params(
        @SerializedName("key")
        val key: Any,
        @SerializedName("value")
        val value: Any,
        val name: String? = null
    ) : Serializable

    /**
     * Removes the first entry whose key equals the given key, then appends the new pair at the
     * end, so for params [a, b] a call addParam("a", 1) gives [b, a=1].
     */
    fun addParam(key: String, value: Any) {
        val iterator = params.size - 1

        if (iterator >= 0) {
            for (index in 0..iterator) {
                val currentEntity = params[index]

                if (currentEntity.key == key) {
                    params.removeAt(index) //(NOW ALL ITEM NUMBERS CHANGE TO CURRENT INDEX -1)
                    break //DON'T REMOVE THIS BECAUSE WILL CRASH
                }
            }
        }

        params.add(Params(key, value))
    }
}
