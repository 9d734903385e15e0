package com.veldevo.online.modules.new_service.model

import com.google.gson.annotations.SerializedName

/**
 * Only child, id and name are non-null. childrenJson has no SerializedName and defaults to an empty
 * string, so it is not filled from the "child" key.
 */
data class ChildModel(
    @SerializedName("child") var child: List<Any>,
    @SerializedName("code") var code: String?,
    @SerializedName("enabled") var enabled: Boolean?,
    @SerializedName("hint") var hint: String?,
    @SerializedName("icon") var icon: String?,
    @SerializedName("id") var id: String,
    @SerializedName("info") var info: Info?,
    @SerializedName("name") var name: String,
    @SerializedName("type") var type: String?,
    var childrenJson: String = ""
) {
    data class Info(
        @SerializedName("icon") val icon: String?,
        @SerializedName("text") val text: String?
    )
}
