package com.veldevo.online.modules.more.help.model

import q5.b_2

/**
 * iconUrl has no default and is non-null.
 */
data class HelpMetaModel (
    @b_2("tools_icons_url_host")
    val iconUrl: String,
)
