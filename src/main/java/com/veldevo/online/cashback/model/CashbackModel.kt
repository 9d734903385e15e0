/*
 * Models a paged cashback merchant listing as parsed by Gson, with SerializedName binding each
 * JSON key to a nested data class: the data block carries the bonus, search text, sort orders,
 * filters and merchants, beside pagination and a meta icon host. FilterModel and its ValueModel
 * can also be flattened into an Android Parcel and rebuilt from it, which only works if each write
 * order matches its read order field by field.
 */
package com.veldevo.online.cashback.model

import android.os.Parcel
import android.os.Parcelable

import com.veldevo.online.history.main.model.HistoryFilterModel

import com.google.gson.annotations.SerializedName

data class CashbackModel(

    @SerializedName("data") val data: DataModel,
    @SerializedName("pagination") val pagination: PaginationModel,
    @SerializedName("meta") val meta: MetaModel
) {

    data class MetaModel(
        @SerializedName("cashback_icons_url_host") val cashback_icons_url_host: String
    )

    data class PaginationModel(
        @SerializedName("current_page") val current_page: Int,
        @SerializedName("last_page") val last_page: Int = 0,
        @SerializedName("per_page") val per_page: Int,
        @SerializedName("total") val total: Int = 0,
        @SerializedName("first_item") val first_item: Int = 0,
        @SerializedName("last_item") val last_item: Int = 0
    )

    data class DataModel(
        @SerializedName("account_bonus") val account_bonus: String,
        @SerializedName("search") val search: String,
        @SerializedName("orders") val orders: List<OrderModel>,
        @SerializedName("filters") val filters: List<HistoryFilterModel.Filter>,
        @SerializedName("body") val body: List<MerchantModel>
    ) {
        data class OrderModel(
            @SerializedName("name") val name: String,
            @SerializedName("key") val key: String,
            @SerializedName("selected") val selected: Boolean
        )

        /**
         * img is the only var in these models, so it alone can be reassigned after parsing; tags
         * is nullable and stays null when the key is absent.
         */
        data class MerchantModel(
            @SerializedName("id") val id: String,
            @SerializedName("name") val name: String,
            @SerializedName("percentage") val percentage: String,
            @SerializedName("exp_date") val exp_date: String,
            @SerializedName("img") var img: String,
            @SerializedName("address") val address: String,
            @SerializedName("tags") val tags: List<String>?
        )

        data class FilterModel(
            @SerializedName("name") val name: String,
            @SerializedName("key") val key: String,
            @SerializedName("multi") val multi: String,
            @SerializedName("values") val values: List<ValueModel>
        ) : Parcelable {

            /**
             * Values are written inline rather than as parcelables, so the count comes first to
             * tell the reader how many entries follow; for two values the parcel holds name, key,
             * multi, the int 2, then two id/name/flag groups.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(name)
                parcel.writeString(key)
                parcel.writeString(multi)
                parcel.writeInt(values.size)
                values.forEach { it.writeToParcel(parcel, flags) }
            }

            override fun describeContents() = 0

            companion object CREATOR : Parcelable.Creator<FilterModel> {
                override fun createFromParcel(parcel: Parcel): FilterModel {
                    // Each !! throws NullPointerException if the matching string was written as
                    // null, so a parcel with a null field cannot be read back.
                    val name = parcel.readString()!!
                    val key = parcel.readString()!!
                    val multi = parcel.readString()!!
                    val size = parcel.readInt()
                    // repeat reads exactly size entries, each call advancing the shared parcel
                    // position, so a wrong count would shift every later read.
                    val values = ArrayList<ValueModel>(size).apply {
                        repeat(size) {
                            add(ValueModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                    return FilterModel(name, key, multi, values)
                }

                override fun newArray(size: Int) = arrayOfNulls<FilterModel?>(size)
            }

            data class ValueModel(
                @SerializedName("id") val id: String,
                @SerializedName("name") val name: String,
                @SerializedName("selected") val selected: Boolean
            ) : Parcelable {

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(id)
                    parcel.writeString(name)
                    // The Boolean is stored as an int because it is written with writeInt; reading
                    // treats any non-zero value as true.
                    parcel.writeInt(if (selected) 1 else 0)
                }

                override fun describeContents() = 0

                companion object CREATOR : Parcelable.Creator<ValueModel> {
                    override fun createFromParcel(parcel: Parcel) = ValueModel(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0
                    )

                    override fun newArray(size: Int) = arrayOfNulls<ValueModel?>(size)
                }
            }
        }
    }
}
