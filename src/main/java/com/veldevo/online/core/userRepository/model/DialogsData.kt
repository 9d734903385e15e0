/*
 * Carries one dialog's text, icon and action labels, each field bound to the JSON key named in its
 * annotation.
 */
package com.veldevo.online.core.userRepository.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * A plain class, so equals compares identity; since every parameter has a default, a no-argument
 * constructor exists.
 */
class DialogsData(
    @field:SerializedName("type")
    var type: String? = null,
    @field:SerializedName("enter_count")
    var enter_count: Int? = null,
    @field:SerializedName("title")
    var title: String? = null,
    @field:SerializedName("message")
    var message: String? = null,
    @field:SerializedName("action_negative")
    var action_negative: String? = null,
    @field:SerializedName("action_positive")
    var action_positive: String? = null,
    @field:SerializedName("icon")
    var icon: String? = null
) : Serializable
