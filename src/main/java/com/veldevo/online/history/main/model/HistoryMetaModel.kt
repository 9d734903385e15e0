package com.veldevo.online.history.main.model

import com.google.gson.annotations.SerializedName

/**
 * The flag is nullable, so a missing key yields null, not false.
 */
data class HistoryMetaModel(@SerializedName("is_show_transaction_analytics") val isShowTransactionAnalytics: Boolean?)
