/*
 * Models the detail response for a single map point as Gson-mapped classes, where each property
 * takes the JSON key named in its @SerializedName annotation. The top level holds a numeric code,
 * a Data payload and a Meta block, with every nested class implementing Serializable so the whole
 * tree can be Java-serialized in one piece. Besides the parsed fields, the object can carry a
 * CoordinateEntityData from the room package in item.
 */
package com.veldevo.online.legacy.mvvm.module.map.model

import com.veldevo.online.legacy.mvvm.module.map.model.room.CoordinateEntityData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DetailApiObject(

        @SerializedName("code")
        val code: Int? = null,
        @SerializedName("data")
        val data: Data? = null,
        @SerializedName("meta")
        val meta: Meta? = null
) : Serializable {
    /**
     * Declared in the class body rather than the constructor, so the generated equals, hashCode,
     * toString and copy ignore it, and a copy() of this object starts with item set to null.
     */
    var item: CoordinateEntityData? = null

    /**
     * Every property is nullable with a null default, so a key absent from the JSON leaves that
     * property null and callers must check each one before use.
     */
    data class Data(

            @SerializedName("id")
            val id: String? = null,
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("lat")
            val lat: String? = null,
            @SerializedName("lon")
            val lon: String? = null,
            @SerializedName("cashback")
            val cashback: CashBack? = null,
            @SerializedName("address")
            val address: Address? = null,
            @SerializedName("schedule")
            val schedule: Schedule? = null,
            @SerializedName("services")
            val services: Services? = null,
            @SerializedName("workdays")
            val workdays: Workdays? = null,
            @SerializedName("category")
            val category: Category? = null
    ) : Serializable {
        data class CashBack(

                @SerializedName("title")
                val title: String,
                @SerializedName("value")
                val value: String
        ) : Serializable

        data class Address(

                @SerializedName("title")
                val title: String,
                @SerializedName("icon")
                var icon: String
        ) : Serializable

        data class Schedule(

                @SerializedName("title")
                val title: String,
                @SerializedName("icon")
                val icon: String
        ) : Serializable

        data class Services(

                @SerializedName("title")
                val title: String,
                @SerializedName("icon")
                val icon: String,
                @SerializedName("items")
                val items: List<ServicesItems>
        ) : Serializable

        data class ServicesItems(

                @SerializedName("title")
                val title: String
        ) : Serializable

        /**
         * Both properties are var and items is an ArrayList, so the day list can be replaced or
         * edited in place after parsing.
         */
        data class Workdays(

                @SerializedName("icon")
                var icon: String,
                @SerializedName("items")
                var items: ArrayList<WorkdaysItems>
        ) : Serializable

        /**
         * The two flags default to false and are var, so one entry can be marked current or closed
         * without rebuilding it.
         */
        data class WorkdaysItems(

                @SerializedName("day")
                val day: String,
                @SerializedName("hours")
                val hours: String,
                @SerializedName("is_current")
                var is_current: Boolean = false,
                @SerializedName("is_close")
                var is_close: Boolean = false
        ) : Serializable {

            // Copy that keeps all current values
            fun copy(): WorkdaysItems = WorkdaysItems(day, hours, is_current, is_close)
        }

        data class Category(

                @SerializedName("icon")
                val icon: String,
                @SerializedName("items")
                var items: List<String>,
                @SerializedName("title")
                var title: String
        ) : Serializable
    }

    /**
     * Meta has a single non-null string, icons_url, with no default value.
     */
    data class Meta(

            @SerializedName("icons_url")
            val icons_url: String
    ) : Serializable
}
