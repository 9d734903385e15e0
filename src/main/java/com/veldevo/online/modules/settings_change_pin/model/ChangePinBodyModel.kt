package com.veldevo.online.modules.settings_change_pin.model

import q5.b_2

/**
 * Each field defaults to null, so callers set only what a request needs.
 */
data class ChangePinBodyModel(
    @b_2("old_hash_code") val oldHashCode: String? = null,
    @b_2("new_code") val newCode: String? = null,
    @b_2("hash_code") val hashCode: String? = null
)
