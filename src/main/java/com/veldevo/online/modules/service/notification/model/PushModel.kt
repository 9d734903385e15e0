/*
 * Mutable holder for one notification's title, body, image and click action, with channel
 * defaulting to a fixed id.
 */
package com.veldevo.online.modules.service.notification.model

data class PushModel(
    var title: String? = null,
    var body: String? = null,
    var image: String? = null,
    var clickAction: String? = null,
    var channel: String = "admin_channel"
)
