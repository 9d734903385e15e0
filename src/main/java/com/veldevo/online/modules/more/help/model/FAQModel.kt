package com.veldevo.online.modules.more.help.model

import q5.b_2
import java.io.Serializable

/**
 * childs defaults to an empty list, so child counts are 0 when none are given.
 */
data class FAQModel(
    @b_2("id")
    val id: String? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("child")
    val childs: List<ChildFAQModel> = emptyList()
) : Serializable
