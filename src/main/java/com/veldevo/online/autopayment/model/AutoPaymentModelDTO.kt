package com.veldevo.online.autopayment.model

import q5.b_2

/**
 * Either list can be missing and arrive as null.
 */
data class AutoPaymentModelDTO(
    @b_2("active")
    val active: ArrayList<ItemModelDTO>?,
    @b_2("not_active")
    val not_active: ArrayList<ItemModelDTO>?
) {
    data class ItemModelDTO(
        @b_2("id")
        val id: String,
        @b_2("title")
        val title: String,
        @b_2("sub_title")
        val sub_title: String,
        @b_2("amount")
        val amount: Double,
        @b_2("iso")
        val iso: String,
        @b_2("icon")
        val icon: String?
    ) {
        /**
         * Reads only from data, not from this item. isHeader and isActive come from the caller.
         * showLine keeps its default of true.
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
