package com.veldevo.online.history.main.model

import q5.b_2

sealed class ItemData {
    /**
     * One history entry as parsed from JSON; each field maps to the key named in its annotation.
     */
    data class Data(
        @b_2("date") val date: String,
        @b_2("header") val header: String,
        @b_2("content") val content: String,
        @b_2("footer") val footer: String,
        @b_2("transaction_id") val transaction_id: String,
        @b_2("session_number") val session_number: String,
        @b_2("service_icon") val service_icon: String,
        @b_2("transaction_status") val transaction_status: HistoryData.TransactionStatus,
        @b_2("transaction_type") val transaction_type: HistoryData.TransactionType
    ) : ItemData()

    /**
     * A section heading row placed between entries in the same list.
     */
    data class HistoryHeaderData(
        val header: String
    ) : ItemData()

}
