package com.veldevo.online.core.userRepository.model

import e5.b_2

import java.io.Serializable

/**
 * Every field defaults to null, so a missing key leaves that part of the badge data absent.
 */
data class NewServiceBadgeData(
    @b_2("animation_url")
    var animationUrl: String? = null,

    @b_2("animations")
    var animations: List<AnimationsList>? = null,

    @b_2("badge_service_category_ids")
    var badgeServiceCategoryIds: List<String>? = null,
) : Serializable {

    /**
     * Both fields are non-null, so each entry pairs one service category id with one animation
     * name.
     */
    data class AnimationsList(
        @b_2("service_category_id")
        var serviceCategoryId: String,

        @b_2("animation_name")
        var animationName: String
    ) : Serializable
}
