/*
 * Holds nullable analytics with a page position; implements Serializable, so analytics must be
 * serializable too.
 */
package com.veldevo.online.model

import java.io.Serializable

data class PageTransferModel(
    val analytics: FinancialAnalysisModel.Analytics?,
    val pagePosition: Int
): Serializable
