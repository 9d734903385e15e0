package com.veldevo.online.main.home.cashback.model

import q5.b_2

/**
 * Every field is nullable despite its default, so readers check for null as well as empty. Whether
 * the "body" list is empty decides if the cashback block is shown.
 */
data class HomeCashbackModel(
    @b_2("title")
    var title: String? = "",
    @b_2("more_action")
    var more_action: String? = "",
    @b_2("body")
    var arrayList: ArrayList<CashbackItem>? = arrayListOf(),
) {
    data class CashbackItem(
        @b_2("id")
        var id: String? = "",
        @b_2("name")
        var name: String? = "",
        @b_2("percentage")
        var percentage: String? = "",
        @b_2("exp_date")
        var exp_date: String? = "",
        @b_2("img")
        var img: String? = "",
        @b_2("address")
        var address: String? = "",
        @b_2("tags")
        var tags: ArrayList<String>? = arrayListOf(),
    )
}
