/*
 * One adapter row; isHasLine defaults to true, so the divider shows unless it is turned off.
 */
package com.veldevo.online.modules.referral.model

data class ReferralItemListData(
    var viewType: Int,
    var title: String,
    var qr_text: String?,
    var iconUrl: String?,
    var isHasLine: Boolean = true
)
