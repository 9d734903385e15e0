/*
 * Gson model of one detail row; Child and Body mirror the nested JSON, and every field is nullable
 * with a null default, so missing keys simply stay null. All three types implement Serializable,
 * so a row can be stored with Java serialization.
 */
package com.veldevo.online.cashback.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One row of a merchant's detail screen (an attribute of `merchants/{id}`): its name and icon, and
 * by [type] what a tap does — DIALOG_WORKDAY shows [child] as a timetable (left: day, right:
 * hours), LOCATION opens the map at the first place of [child], EXP_DATE is text only;
 * DESCRIPTION is the merchant's description (the first body entry's text).
 */
data class CashbackDetailItem(
    @SerializedName("name") val name: String? = null,
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("child") val child: Child? = null
) : Serializable {

    /**
     * title heads the body entries; body itself may be null or empty, so code reading its first
     * entry must check.
     */
    data class Child(
        @SerializedName("title") val title: String? = null,
        @SerializedName("body") val body: List<Body>? = null
    ) : Serializable

    /**
     * All values, latitude and longitude included, are strings and must be parsed before use.
     */
    data class Body(
        @SerializedName("left") val left: String? = null,
        @SerializedName("right") val right: String? = null,
        @SerializedName("latitude") val latitude: String? = null,
        @SerializedName("longitude") val longitude: String? = null,
        @SerializedName("description") val description: String? = null
    ) : Serializable
}
