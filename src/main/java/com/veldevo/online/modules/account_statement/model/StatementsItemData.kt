/*
 * Wrapper with three optional payloads, all null by default, and a required Int type.
 */
package com.veldevo.online.modules.account_statement.model

data class StatementsItemData(
    val data: StatementData? = null,
    val list: StatementsDataHeaders? = null,
    val headers: String? = null,
    val type: Int
)
