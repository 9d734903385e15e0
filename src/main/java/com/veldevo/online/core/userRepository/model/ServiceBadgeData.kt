/*
 * Carries badge animation settings from JSON: one animation URL, animation names paired with
 * service category ids, and a list of category ids.
 */
package com.veldevo.online.core.userRepository.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ServiceBadgeData(
    @field:SerializedName("animation_url")
    var animationUrl: String? = null,
    @field:SerializedName("animations")
    var animations: List<AnimationsList>? = null,
    @field:SerializedName("badge_service_category_ids")
    var badgeServiceCategoryIds: List<String>? = null
) : Serializable {
    /**
     * Serializable too, because Java serialization of ServiceBadgeData also writes these nested
     * list elements.
     */
    data class AnimationsList(
        @field:SerializedName("service_category_id")
        var serviceCategoryId: String,
        @field:SerializedName("animation_name")
        var animationName: String
    ) : Serializable
}
