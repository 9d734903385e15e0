package com.veldevo.online.modules.profile_phone_change.model

import q5.b_2

/**
 * Body for the phone change request; both fields default to null, so each may be left unset.
 */
data class PhoneChangeBodyModel(
    @b_2("hash_code")
    val hashCode: String? = null,
    @b_2("phone_number")
    val phoneNumber: String? = null
)
