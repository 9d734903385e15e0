/*
 * Groups history items, filters, optional pagination, search text, a filter counter and an
 * initialized flag, each defaulting to empty, zero, null or false.
 */
package com.veldevo.online.history.main.model

data class HistoryBodyModel(
    var histories: ArrayList<Any> = arrayListOf(),
    var filters: ArrayList<HistoryFilterModel.Filter> = arrayListOf(),
    var pagination: HistoryFilterModel.Pagination? = null,
    var searchText: String = "",
    var countFilter: Int = 0,
    var isHistoryInitialized: Boolean = false,
)
