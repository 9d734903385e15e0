package com.veldevo.online.history.main.model

/**
 * Either data or header may be null; type tells which kind of row this is.
 */
data class HistoryItemData(
    val data: HistoryData? = null,
    var header: String? = null, //Header for history item
    val type: Int
)
