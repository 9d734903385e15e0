/*
 * Holds one selectable currency choice: its id, its name and whether it is selected.
 */
package com.veldevo.online.legacy.mvvm.module.payment.widget.model

class SelectCurrencyItemModel(
    var id: String,
    var name: String,
    var isSelected: Boolean=false
)
