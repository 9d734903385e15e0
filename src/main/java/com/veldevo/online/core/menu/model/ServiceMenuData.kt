/*
 * Describes one node of the service catalogue as Gson reads it, with sub-nodes nested in child,
 * and turns a node into a single CategoriesEntity row. Every parameter has a default, so Kotlin
 * gives the class a no-argument constructor, and Gson keeps those defaults for keys the JSON
 * leaves out. Gson and Java serialization both skip the two transient fields.
 */
package com.veldevo.online.core.menu.model

import com.veldevo.online.common.model.AnimationBadgeServiceData
import com.veldevo.online.core.menu.db.entity.CategoriesEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One node of the service catalogue: a category holds its services (and sub-categories) in child.
 */
data class ServiceMenuData(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("code") val code: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("enabled") val enabled: Boolean = true,
    @SerializedName("hint") val hint: String? = null,
    @SerializedName("cashback") val cashback: String? = null,
    @SerializedName("info") var info: PaymentData.Info? = null,
    @SerializedName("has_autopayment") var has_autopayment: Boolean = false,
    @SerializedName("child") var child: ArrayList<ServiceMenuData> = arrayListOf(),
) : Serializable {

    /** The raw JSON of child, kept by the parsers that read the tree level by level. */
    @Transient
    var childJson: String? = null

    @Transient
    var animationBadgeService: AnimationBadgeServiceData? = null

    /**
     * Maps only this node: child, info and the transient fields are dropped, so storing a whole
     * tree takes one call per node, each given its parent's id.
     */
    fun mapToCategoriesEntity(isFirstItem: Boolean, parentId: String?) = CategoriesEntity(
        category_id = id,
        parent_id = parentId,
        name = name,
        code = code,
        type = type,
        icon = icon,
        enabled = enabled,
        hint = hint,
        cashback = cashback,
        has_autopayment = has_autopayment,
        is_first = isFirstItem
    )
}
