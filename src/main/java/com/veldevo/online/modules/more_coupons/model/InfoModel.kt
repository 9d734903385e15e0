package com.veldevo.online.modules.more_coupons.model

import q5.b_2

data class InfoModel(
        @b_2("title") val title: String,
        @b_2("description") val description: String,
        @b_2("link") val link: String,
        var isShow: Boolean = false)
