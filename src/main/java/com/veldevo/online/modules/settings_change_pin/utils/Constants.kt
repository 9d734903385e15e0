/*
 * Groups constants by screen or component in nested companion objects, so callers read them as
 * Constants.Group.NAME.
 */
package com.veldevo.online.modules.settings_change_pin.utils

class Constants {
    class RegNewPinAfterResetFragment {
        companion object {
            /**
             * The two step numbers of the new-PIN flow after a reset.
             */
            const val FIRST_STEP = 1
            const val SECOND_STEP = 2
            const val AUTH_RESET_CONFIRM_DATA = "AUTH_RESET_CONFIRM_DATA"
            const val FIRST_STEP_TOKEN = "FIRST_STEP_TOKEN"
        }
    }

    class NumberKeyBoards {
        companion object {
            /**
             * These keyboard keys are plain strings whose text equals their names.
             */
            const val DROP = "DROP"
            const val CLEAN = "CLEAN"
            const val TOUCH = "TOUCH"
            const val RESET_PIN_CODE = "RESET_PIN_CODE"
        }
    }
}
