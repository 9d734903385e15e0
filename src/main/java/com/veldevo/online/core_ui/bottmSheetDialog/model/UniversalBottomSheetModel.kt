/*
 * Holds a bottom sheet list as serializable data: display flags for the whole list, and the items,
 * each with its own display fields and selection state.
 */
package com.veldevo.online.core_ui.bottmSheetDialog.model

import java.io.Serializable

/**
 * Only isSearchable is fixed at construction; the other flags and the item list can be reassigned.
 */
data class UniversalBottomSheetModel(
    var hasIcons: Boolean,
    var hasSubText: Boolean,
    var items: ArrayList<ItemsModel>,
    var search_placeholder: String? = null,
    var showDivider: Boolean = true,
    var isMultiSelect: Boolean = false,
    var hasEndText: Boolean = false,
    val isSearchable: Boolean = true

) : Serializable {
    /**
     * Selection is stored on each item through the mutable isSelected field.
     */
    data class ItemsModel(
        var id: String = "",
        var imageUrl: String? = null,
        var title: String,
        var subTitle: String? = null,
        var iconDrawable: Int? = null,
        var isRedItem: Boolean = false,
        var isSelected: Boolean = false,
        var endText: String? = null,
        var serviceId: String? = null,
        var iconSize: Int = 40,
        var headerText: String? = null,
        var onItemSelect: (() -> Unit)? = null
    ) : Serializable
}
