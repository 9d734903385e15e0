package com.veldevo.online.legacy.service.model

import q5.b_2
import java.io.Serializable

class DepositHtmlDataModel : Serializable {
    @b_2("code")
    var code: Int? = null

    /**
     * Nullable because a response may lack a data object; html inside it is never null.
     */
    @b_2("data")
    var data: Data? = null

    data class Data(
        @b_2("html")
        val html: String,
    ) : Serializable
}
