/*
 * One list row, holding either header text or a transfer, picked by type.
 */
package com.veldevo.online.modules.transfers.model

data class TransfersItemData(
    val data: TransferModel? = null,
    val header: String? = null,
    val type: Int,
)
