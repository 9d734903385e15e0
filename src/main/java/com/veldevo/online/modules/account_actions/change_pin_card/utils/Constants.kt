/*
 * Holds string keys for the change-PIN feature; ACCOUNT_ID, DATA_MODEL and META_MODEL name the
 * extras the change-PIN activity reads from its intent.
 */
package com.veldevo.online.modules.account_actions.change_pin_card.utils

class Constants {
    companion object {
        const val ACCOUNT_ID = "ACCOUNT_ID"
        const val DATA_MODEL = "DATA_MODEL"
        const val TIMER_MODEL = "TIMER_MODEL"
        const val META_MODEL = "META_MODEL"
        const val ORDER_ID = "ORDER_ID"

        const val DROP = "DROP"
        const val CLEAN = "CLEAN"
    }
}
