package com.veldevo.online.history.main.model

import q5.b_2

/**
 * Null when the flag is absent from the response, so callers must pick a default.
 */
data class HistoryMetaModel(@b_2("is_show_transaction_analytics") val isShowTransactionAnalytics: Boolean?)
