/*
 * Holds one fixed identifier string in a companion object, readable without an instance.
 */
package com.veldevo.online.legacy.util.helpers

class Services {

    companion object {

        val CURRENCY_EXCHANGE_ID: String = "392f31a5-61de-11e9-9404-b06ebfbfa715"
    }
}
