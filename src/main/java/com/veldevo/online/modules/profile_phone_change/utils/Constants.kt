/*
 * Compile-time string keys, each equal to its own name, kept in a companion object so callers
 * write Constants.PHONE_NUMBER and so on.
 */
package com.veldevo.online.modules.profile_phone_change.utils

class Constants {
    companion object{
        const val PHONE_NUMBER = "PHONE_NUMBER"
        const val TIMEOUT_CONFIRM_CODE = "TIMEOUT_CONFIRM_CODE"
        const val MODEL_RESPONSE = "MODEL_RESPONSE"
        const val INTERNATIONAL_CODE = "INTERNATIONAL_CODE"
        const val COUNTRY_TAG = "COUNTRY_TAG"
    }
}
