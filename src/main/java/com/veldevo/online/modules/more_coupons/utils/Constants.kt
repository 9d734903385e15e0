/*
 * Holds the string key LINK_COUPONS, whose value equals its own name, as a compile-time constant.
 */
package com.veldevo.online.modules.more_coupons.utils

class Constants {
    companion object {
        const val LINK_COUPONS = "LINK_COUPONS"
    }
}
