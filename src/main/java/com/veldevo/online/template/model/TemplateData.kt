/*
 * Gson-mapped payment template with its list of parameters; only the nested Params class is
 * Parcelable, and it writes and reads key first, then value.
 */
package com.veldevo.online.template.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * position has no SerializedName, so Gson uses the field name itself. Data-class equality, which
 * the adapter's diff relies on, compares every field, including position and params.
 */
data class TemplateData(
    @SerializedName("id")
        var id: String?,
    @SerializedName("name")
        var name: String?,
    @SerializedName("currency_iso")
        var currency_iso: String =  "",
    @SerializedName("service_name")
        var service_name: String?,
    @SerializedName("service_id")
        var service_id: String?,
    @SerializedName("service_icon")
        var service_icon: String?,
    @SerializedName("from_account_id")
        var from_account_id: String?,
    @SerializedName("value")
        var value: Double = 0.0,
    @SerializedName("params")
        var params: ArrayList<Params>?,
    var position: Int,
) {
    data class Params(
        @SerializedName("key") val key: String?,
        @SerializedName("value") val value: String?,
    ) : Parcelable {
        /**
         * Reads must follow the order of writeToParcel, key then value; reading them in the other
         * order would swap the two fields.
         */
        constructor(source: Parcel) : this(source.readString(), source.readString())

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(key)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Params> = object : Parcelable.Creator<Params> {
                override fun createFromParcel(source: Parcel): Params = Params(source)
                override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
            }
        }
    }
}
