package com.veldevo.online.modules.new_service.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only child, id and name are non-null. childrenJson has no JsonKey and defaults to an empty
 * string, so it is not filled from the "child" key.
 */
data class ChildModel(
    @JsonKey("child") var child: List<Any>,
    @JsonKey("code") var code: String?,
    @JsonKey("enabled") var enabled: Boolean?,
    @JsonKey("hint") var hint: String?,
    @JsonKey("icon") var icon: String?,
    @JsonKey("id") var id: String,
    @JsonKey("info") var info: Info?,
    @JsonKey("name") var name: String,
    @JsonKey("type") var type: String?,
    var childrenJson: String = ""
) {
    data class Info(
        @JsonKey("icon") val icon: String?,
        @JsonKey("text") val text: String?
    )
}
