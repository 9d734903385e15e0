/*
 * Gson-mapped, Serializable badge payload holding an animation URL, the category ids to badge, and
 * AnimationsList entries that each pair one service category id with an animation name.
 */
package com.veldevo.online.core.userRepository.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NewServiceBadgeData(
    @SerializedName("animation_url")
    var animationUrl: String? = null,

    @SerializedName("animations")
    var animations: List<AnimationsList>? = null,

    @SerializedName("badge_service_category_ids")
    var badgeServiceCategoryIds: List<String>? = null,
) : Serializable {

    data class AnimationsList(
        @SerializedName("service_category_id")
        var serviceCategoryId: String,

        @SerializedName("animation_name")
        var animationName: String
    ) : Serializable
}
