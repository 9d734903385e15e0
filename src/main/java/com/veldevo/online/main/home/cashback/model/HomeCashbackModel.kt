/*
 * Gson-mapped data for the home cashback block: a section title, a more_action string and the list
 * of cashback entries, which is read from the JSON key "body". All fields are nullable, so readers
 * check for null before use.
 */
package com.veldevo.online.main.home.cashback.model

import com.google.gson.annotations.SerializedName

data class HomeCashbackModel(
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("more_action")
    var more_action: String? = "",
    @SerializedName("body")
    var arrayList: ArrayList<CashbackItem>? = arrayListOf(),
) {
    /**
     * One cashback entry; the fragment shows percentage and exp_date as raw text.
     */
    data class CashbackItem(
        @SerializedName("id")
        var id: String? = "",
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("percentage")
        var percentage: String? = "",
        @SerializedName("exp_date")
        var exp_date: String? = "",
        @SerializedName("img")
        var img: String? = "",
        @SerializedName("address")
        var address: String? = "",
        @SerializedName("tags")
        var tags: ArrayList<String>? = arrayListOf(),
    )
}
