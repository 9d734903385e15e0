/*
 * Response to creating a transaction, holding the order id and whether an OTP step is flagged,
 * which is false by default.
 */
package com.veldevo.online.legacy.mvvm.module.credit.model

import com.google.gson.annotations.SerializedName

class TransactionCreateResponseModel(

        @SerializedName("is_otp")
        var is_otp: Boolean = false,

        @SerializedName("order_id")
        var order_id: String


)
