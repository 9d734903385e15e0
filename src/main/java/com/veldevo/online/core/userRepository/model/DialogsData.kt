package com.veldevo.online.core.userRepository.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is nullable and defaults to null, so callers must handle any key being absent.
 */
class DialogsData(
    @field:JsonKey("type")
    var type: String? = null,
    @field:JsonKey("enter_count")
    var enter_count: Int? = null,
    @field:JsonKey("title")
    var title: String? = null,
    @field:JsonKey("message")
    var message: String? = null,
    @field:JsonKey("action_negative")
    var action_negative: String? = null,
    @field:JsonKey("action_positive")
    var action_positive: String? = null,
    @field:JsonKey("icon")
    var icon: String? = null
) : Serializable
