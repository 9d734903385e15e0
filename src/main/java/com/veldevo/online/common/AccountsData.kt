/*
 * Holds one account as a data class that Java serialization can write and that implements
 * MultiType, with each JSON key bound to a field through SerializedName. Besides balance, limits,
 * status codes and display colors, an account can carry a list of Grade entries and an optional
 * RelatedAccount, both nested here. Kotlin callers must pass every field that has no default: id,
 * name, balance, currency_iso_name, header, percentage and isHideBalance. Data class equality
 * covers randomId, so two accounts with identical JSON data compare unequal unless they were built
 * in the same millisecond.
 */
package com.veldevo.online.common

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * This is a Serializable model mapped from JSON keys. randomId has no SerializedName and is set to the
 * creation time in milliseconds. Two instances built in the same millisecond share that value.
 */
data class AccountsData(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String?,
    @SerializedName("sub_name")
    var sub_name: String?=null,
    @SerializedName("balance")
    var balance: Double,
    @SerializedName("min_limit_balance")
    var min_limit_balance: Double=0.0,
    @SerializedName("number")
    var number: String?=null,
    @SerializedName("currency_iso_name")
    var currency_iso_name: String,
    @SerializedName("account_type_code")
    var account_type_code: String?="",
    @SerializedName("account_type_name")
    var account_type_name: String?="",
    @SerializedName("account_category_type_code")
    var account_category_type_code: String?="",
    @SerializedName("account_category_type_name")
    var account_category_type_name: String?="",
    @SerializedName("account_status_name")
    var account_status_name: String? ="",
    @SerializedName("account_status_code")
    var account_status_code: String? ="",
    @SerializedName("is_own")
    var is_own: Boolean=false,
    @SerializedName("is_sync")
    var is_sync: Boolean=false,
    @SerializedName("is_enabled_3d_secure")
    var is_enabled_3d_secure: Boolean?=null,
    @SerializedName("is_synced")
    var is_synced: Boolean = false,
    @SerializedName("back_color")
    var back_color: String? = null,
    @SerializedName("font_color")
    var font_color: String? = null,
    @SerializedName("img")
    var img: String? = null,
    @SerializedName("header")
    var header: String?,
    @SerializedName("percentage")
    var percentage: String?,
    @SerializedName("show_in_slider")
    var show_in_slider: Boolean = true,
    @SerializedName("related_account")
    var related_account: RelatedAccount? = null,
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("min_amount")
    var min_amount: Double = 0.00,
    @SerializedName("max_amount")
    var max_amount: Double = 0.00,
    @SerializedName("grade")
    var grade: java.util.ArrayList<Grade>? = java.util.ArrayList(),
    @SerializedName("is_balance_checkable")
    var is_balance_checkable: Boolean = false,
    @SerializedName("last_balance_updated_at")
    var last_balance_updated_at: String? = null,
    @SerializedName("is_hide_balance")
    var isHideBalance: Boolean,
    var randomId: Long = System.currentTimeMillis()

) : Serializable, MultiType {

// Grade must be Serializable because the account holds a list of them, and writing an account
// throws NotSerializableException if any object it reaches is not serializable. The JSON key
// "percentage" fills the field persentage.
data class Grade(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("start_term_count")
        var start_term_count: Int = 0,
        @SerializedName("end_term_count")
        var end_term_count: Int = 0,
        @SerializedName("percentage")
        var persentage: Float = 0.0F
    ) : Serializable{

        // Whole percentages are shown without the trailing ".0"
        fun getPercentage(): String {
            // For example, 12.0F prints as "12.0" and is returned as "12", while 12.5F stays
            // "12.5".
            return if (persentage.toString().endsWith(".0")) persentage.toString().removeSuffix(".0") else persentage.toString()
        }
    }



    // This is Serializable so that a non-null related_account can be written along with its
    // account. isHideBalance has no default, so a Kotlin caller must always supply it.
    data class RelatedAccount(
        @SerializedName("label")
        var label: String = "",
        @SerializedName("balance")
        var balance: Double = 0.0,
        @SerializedName("currency_iso_name")
        var currency_iso_name: String = "",
        @SerializedName("is_hide_balance")
        var isHideBalance: Boolean,

    ) : Serializable
}
