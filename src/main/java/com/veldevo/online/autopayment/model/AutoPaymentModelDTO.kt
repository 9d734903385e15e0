/*
 * Gson-parsed response holding the active and inactive auto-payment lists, either of which may be
 * absent and therefore null. Each item maps to the display model, with the header and active flags
 * supplied by the caller.
 */
package com.veldevo.online.autopayment.model

import com.google.gson.annotations.SerializedName

data class AutoPaymentModelDTO(
    @SerializedName("active")
    val active: ArrayList<ItemModelDTO>?,
    @SerializedName("not_active")
    val not_active: ArrayList<ItemModelDTO>?
) {
    data class ItemModelDTO(
        @SerializedName("id")
        val id: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("sub_title")
        val sub_title: String,
        @SerializedName("amount")
        val amount: Double,
        @SerializedName("iso")
        val iso: String,
        @SerializedName("icon")
        val icon: String?
    ) {
        /**
         * Builds from the data argument, not from the instance it is called on; showLine keeps its
         * default of true, and icon may stay null.
         */
        fun map(
            isHeader: Boolean,
            isActive: Boolean,
            data: AutoPaymentModelDTO.ItemModelDTO,
        ) = AutoPaymentItemModel(
            id = data.id,
            title = data.title,
            sub_title = data.sub_title,
            amount = data.amount,
            iso = data.iso,
            icon = data.icon,
            isHeader = isHeader,
            isActive = isActive,
        )
    }
}
