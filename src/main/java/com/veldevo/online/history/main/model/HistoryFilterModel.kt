package com.veldevo.online.history.main.model

import androidx.annotation.DrawableRes
import com.veldevo.online.common.R
import q5.b_2
import java.io.Serializable

/**
 * Serializable so the loaded history page, its filters and search text can be passed as one
 * object; every field is nullable and must be null-checked after parsing.
 */
class HistoryFilterModel : Serializable {
    @b_2("pagination")
    var pagination: Pagination? = null

    @b_2("body")
    var stories: List<HistoryData>? = null

    @b_2("search")
    var search: String? = ""

    @b_2("filters")
    var filters: ArrayList<Filter>? = arrayListOf()

    /**
     * Page counters default to 0 when absent, so 0 means unknown rather than the first page.
     */
    data class Pagination(
        @b_2("current_page")
        var currentPage:Int = 0,

        @b_2("last_page")
        var lastPage:Int = 0,

        @b_2("per_page")
        var perPage:Int = 0,

        @b_2("total")
        var total:Int = 0,

        @b_2("first_item")
        var firstItem:Int = 0,

        @b_2("last_item")
        var lastItem:Int = 0
    )

    /**
     * Only the annotated fields come from the payload; visible, drawable, position and isSelected
     * are screen state that keeps its default here until the app sets it.
     */
    data class Filter(
        @b_2("name")
        var name: String? = "",

        @b_2("key")
        var key: String = "",

        @b_2("type")
        var type: String = "",

        @b_2("multi")
        var multi: Boolean = false,

        @b_2("values")
        var values: ArrayList<Value>? = arrayListOf(),

        var visible: Boolean = true,

        @DrawableRes
        var drawable: Int? = R.drawable.arrow_down_map_black,

        var position: Int = -1,

        var isSelected: Boolean = false
    ) : Serializable

    /**
     * Every field is nullable, so a key missing from the payload leaves null rather than a
     * default.
     */
    data class Value(
        @b_2("id")
        var id: String? = null,

        @b_2("is_own")
        var is_own: Boolean? = null,

        @b_2("name")
        var name: String? = null,

        @b_2("currency_iso_name")
        var currency_iso_name: String? = null,

        @b_2("account_type_name")
        var account_type_name: String? = null,

        @b_2("number")
        var number: String? = null,

        @b_2("img")
        var img: String? = null,

        @b_2("key")
        var key: String? = null,

        @b_2("balance")
        var balance: String? = null,

        @b_2("selected")
        var selected: Boolean? = null,

        @b_2("start")
        var start: String? = null,

        @b_2("end")
        var end: String? = null,

        @b_2("is_active")
        val isActive: Boolean? = null
    ) : Serializable
}
