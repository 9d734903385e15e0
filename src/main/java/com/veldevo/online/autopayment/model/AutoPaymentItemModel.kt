/*
 * Display model for one auto-payment row or section header; map turns a row back into the network
 * DTO and drops the display flags.
 */
package com.veldevo.online.autopayment.model

data class AutoPaymentItemModel(
    val id: String? = null,
    val title: String,
    val sub_title: String? = null,
    val amount: Double = 0.0,
    val iso: String = "",
    var icon: String? = null,
    val isHeader: Boolean = true,
    val isActive: Boolean = true,
    var showLine: Boolean = true,
) {
    /**
     * This throws if id is null, as with a header built on defaults; sub_title is only forced
     * non-null when no subTitle is passed.
     */
    fun map(subTitle: String? = null): AutoPaymentModelDTO.ItemModelDTO {
        return AutoPaymentModelDTO.ItemModelDTO(
            id = id!!,
            title = title,
            sub_title = subTitle ?: sub_title!!,
            amount = amount,
            iso = iso,
            icon = icon,
        )
    }
}
