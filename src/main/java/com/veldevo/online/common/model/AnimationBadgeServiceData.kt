/*
 * Holds whether a badge is shown and optional animation data for it.
 */
package com.veldevo.online.common.model

data class AnimationBadgeServiceData(
    var badgeIsVisible: Boolean = false,
    var lottiAnimations: String? = null
)
