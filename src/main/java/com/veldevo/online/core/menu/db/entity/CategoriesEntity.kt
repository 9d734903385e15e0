/*
 * Turns a stored catalogue row into the ServiceMenuData the menu works with, adding the info and
 * children the caller supplies.
 */
package com.veldevo.online.core.menu.db.entity

import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.core.menu.model.ServiceMenuData

/**
 * One row of the stored catalogue; the tree is kept flat through parent_id, and is_first marks
 * the top level.
 */
data class CategoriesEntity(
    val category_id: String,
    val parent_id: String?,
    val name: String,
    val code: String,
    val type: String,
    var icon: String?,
    val enabled: Boolean,
    val hint: String?,
    val cashback: String?,
    var has_autopayment: Boolean,
    val is_first: Boolean,
) {
    /**
     * category_id becomes id; parent_id and is_first are not carried over, so the tree shape comes
     * only from child.
     */
    fun mapToServiceMenuData(info: PaymentData.Info?, child: ArrayList<ServiceMenuData>) = ServiceMenuData(
        id = category_id,
        name = name,
        code = code,
        type = type,
        icon = icon,
        enabled = enabled,
        hint = hint,
        cashback = cashback,
        info = info,
        has_autopayment = has_autopayment,
        child = child
    )
}
