/*
 * Holds one offer banner card, read from JSON through the Gson field names and passed between
 * Android components as a Parcelable. writeToParcel and createFromParcel pass the eight nullable
 * strings in one fixed order, because Parcel strings are read back by position, not by name.
 */
package com.veldevo.online.main.home.banner.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OffersCardsModel(
    @SerializedName("action") val action: String?,
    @SerializedName("action_url") val actionUrl: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("img_banner_url") var imgBannerUrl: String?,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subTitle: String? = null,
    @SerializedName("button") val button: String? = null,
    @SerializedName("message") val message: String? = null,
) : Parcelable, BaseOfferCardsModel {

    /**
     * Adding, removing or reordering a field here must be matched in createFromParcel, or the
     * values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(actionUrl)
        parcel.writeString(url)
        parcel.writeString(imgBannerUrl)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(button)
        parcel.writeString(message)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OffersCardsModel> {
        override fun createFromParcel(parcel: Parcel): OffersCardsModel {
            // Arguments go in constructor order, matching the write order above, so the card comes
            // back with the same eight values.
            return OffersCardsModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OffersCardsModel?> {
            return arrayOfNulls(size)
        }
    }

}
