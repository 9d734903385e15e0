/*
 * Models a paginated history response for Gson: the page info, the list of history entries, a
 * search string and the available filters, each filter holding its selectable values. The outer
 * class and all three nested classes are Serializable, so the whole tree can be passed through
 * Java serialization.
 */
package com.veldevo.online.history.main.model

import androidx.annotation.DrawableRes
import com.veldevo.online.common.R
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HistoryFilterModel : Serializable {
    @SerializedName("pagination")
    var pagination: Pagination? = null

    /**
     * The JSON key is "body", so the Kotlin name differs from the wire name.
     */
    @SerializedName("body")
    var stories: List<HistoryData>? = null

    @SerializedName("search")
    var search: String? = ""

    @SerializedName("filters")
    var filters: ArrayList<Filter>? = arrayListOf()

    /**
     * Every field defaults to 0, so keys missing from the JSON read as zero.
     */
    data class Pagination(
        @SerializedName("current_page")
        var currentPage:Int = 0,

        @SerializedName("last_page")
        var lastPage:Int = 0,

        @SerializedName("per_page")
        var perPage:Int = 0,

        @SerializedName("total")
        var total:Int = 0,

        @SerializedName("first_item")
        var firstItem:Int = 0,

        @SerializedName("last_item")
        var lastItem:Int = 0
    ) : Serializable

    /**
     * Visible, drawable, position and isSelected have no SerializedName, so Gson binds them only
     * to keys of exactly those names; otherwise they keep their defaults, such as position -1.
     */
    data class Filter(
        @SerializedName("name")
        var name: String? = "",

        @SerializedName("key")
        var key: String = "",

        @SerializedName("type")
        var type: String = "",

        @SerializedName("multi")
        var multi: Boolean = false,

        @SerializedName("values")
        var values: ArrayList<Value>? = arrayListOf(),

        var visible: Boolean = true,

        @DrawableRes
        var drawable: Int? = R.drawable.arrow_down_map_black,

        var position: Int = -1,

        var isSelected: Boolean = false
    ) : Serializable

    /**
     * Every field is nullable and defaults to null, so absent keys stay null.
     */
    data class Value(
        @SerializedName("id")
        var id: String? = null,

        @SerializedName("is_own")
        var is_own: Boolean? = null,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("currency_iso_name")
        var currency_iso_name: String? = null,

        @SerializedName("account_type_name")
        var account_type_name: String? = null,

        @SerializedName("number")
        var number: String? = null,

        @SerializedName("img")
        var img: String? = null,

        @SerializedName("key")
        var key: String? = null,

        @SerializedName("balance")
        var balance: String? = null,

        @SerializedName("selected")
        var selected: Boolean? = null,

        @SerializedName("start")
        var start: String? = null,

        @SerializedName("end")
        var end: String? = null,

        @SerializedName("is_active")
        val isActive: Boolean? = null
    ) : Serializable
}
