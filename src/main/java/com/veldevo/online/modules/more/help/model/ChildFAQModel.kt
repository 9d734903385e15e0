package com.veldevo.online.modules.more.help.model

import q5.b_2
import java.io.Serializable

/**
 * Must stay Serializable because FAQModel holds a list of these.
 */
data class ChildFAQModel(
    @b_2("id")
    val id: String? = null,
    @b_2("parent_id")
    val parent_id: String? = null,
    @b_2("title")
    val title: String? = null,
) : Serializable
