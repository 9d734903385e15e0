package com.veldevo.online.common

import com.google.gson.annotations.SerializedName as JsonKey

import java.io.Serializable

/**
 * This is a Serializable model mapped from JSON keys. randomId has no JsonKey and is set to the
 * creation time in milliseconds. Two instances built in the same millisecond share that value.
 */
data class AccountsData(
    @JsonKey("id")
    var id: String,
    @JsonKey("name")
    var name: String?,
    @JsonKey("sub_name")
    var sub_name: String?=null,
    @JsonKey("balance")
    var balance: Double,
    @JsonKey("min_limit_balance")
    var min_limit_balance: Double=0.0,
    @JsonKey("number")
    var number: String?=null,
    @JsonKey("currency_iso_name")
    var currency_iso_name: String,
    @JsonKey("account_type_code")
    var account_type_code: String?="",
    @JsonKey("account_type_name")
    var account_type_name: String?="",
    @JsonKey("account_category_type_code")
    var account_category_type_code: String?="",
    @JsonKey("account_category_type_name")
    var account_category_type_name: String?="",
    @JsonKey("account_status_name")
    var account_status_name: String? ="",
    @JsonKey("account_status_code")
    var account_status_code: String? ="",
    @JsonKey("is_own")
    var is_own: Boolean=false,
    @JsonKey("is_sync")
    var is_sync: Boolean=false,
    @JsonKey("is_enabled_3d_secure")
    var is_enabled_3d_secure: Boolean?=null,
    @JsonKey("is_synced")
    var is_synced: Boolean = false,
    @JsonKey("back_color")
    var back_color: String? = null,
    @JsonKey("font_color")
    var font_color: String? = null,
    @JsonKey("img")
    var img: String? = null,
    @JsonKey("header")
    var header: String?,
    @JsonKey("percentage")
    var percentage: String?,
    @JsonKey("show_in_slider")
    var show_in_slider: Boolean = true,
    @JsonKey("related_account")
    var related_account: RelatedAccount? = null,
    @JsonKey("key")
    var key: String? = null,
    @JsonKey("min_amount")
    var min_amount: Double = 0.00,
    @JsonKey("max_amount")
    var max_amount: Double = 0.00,
    @JsonKey("grade")
    var grade: java.util.ArrayList<Grade>? = java.util.ArrayList(),
    @JsonKey("is_balance_checkable")
    var is_balance_checkable: Boolean = false,
    @JsonKey("last_balance_updated_at")
    var last_balance_updated_at: String? = null,
    @JsonKey("is_hide_balance")
    var isHideBalance: Boolean,
    var randomId: Long = System.currentTimeMillis()

) : Serializable, MultiType {

// The JSON key "percentage" maps to the persentage field. getPercentage() formats that float as
// text, which is separate from the String percentage on the outer class.
data class Grade(
        @JsonKey("id")
        var id: String? = null,
        @JsonKey("start_term_count")
        var start_term_count: Int = 0,
        @JsonKey("end_term_count")
        var end_term_count: Int = 0,
        @JsonKey("percentage")
        var persentage: Float = 0.0F
    ) : Serializable{

        // Whole percentages are shown without the trailing ".0"
        fun getPercentage(): String {
            // Float.toString() gives "5.0" for a whole value, so the suffix is removed to show
            // "5". A value like 5.5 stays "5.5". The check is on the string, so a float that
            // prints with an exponent is left as it is.
            return if (persentage.toString().endsWith(".0")) persentage.toString().removeSuffix(".0") else persentage.toString()
        }
    }



    // isHideBalance has no default, so every RelatedAccount must be given it explicitly. The other
    // fields fall back to empty or zero.
    data class RelatedAccount(
        @JsonKey("label")
        var label: String = "",
        @JsonKey("balance")
        var balance: Double = 0.0,
        @JsonKey("currency_iso_name")
        var currency_iso_name: String = "",
        @JsonKey("is_hide_balance")
        var isHideBalance: Boolean,

    ) : Serializable
}
