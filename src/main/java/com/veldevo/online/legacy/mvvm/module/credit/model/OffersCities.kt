/*
 * Gson-mapped list of cities for offers, along with a delivery title and delivery description
 * shown with it. Each city is an Item nested below.
 */
package com.veldevo.online.legacy.mvvm.module.credit.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class OffersCities(

        @SerializedName("cities")
        val cities: ArrayList<Item>,

        @SerializedName("delivery_title")
        val delivery_title: String,

        @SerializedName("delivery_description")
        val delivery_description: String


){
    /**
     * One city entry. The JSON keys stay snake_case through SerializedName, and version and
     * is_delivery are read as a number and a flag.
     */
    data class Item(

            @SerializedName("city_id")
            val city_id: String,

            @SerializedName("city_name")
            val city_name: String,

            @SerializedName("version")
            val version: Int,

            @SerializedName("is_delivery")
            val is_delivery: Boolean
    )
}
