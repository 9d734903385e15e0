/*
 * Holds compile-time constants grouped into nested classes by screen or component, each exposed
 * through a companion object. They include string keys whose value mostly equals the name, Int
 * codes and step numbers, and Long durations.
 */
package com.veldevo.online.auth.authentication.utils

class Constants {

    class VibrateTimesMill {
        companion object {
            /**
             * Declared Long through the L suffix, like ANIMATION_INTERVAL below.
             */
            const val TIME_MILL_SECOND = 60L
        }
    }

    class PinLoginFragment {
        companion object {
            /**
             * These two codes must stay distinct so code comparing against them can tell the
             * choices apart.
             */
            const val RESEND_PIN_CODE = 0
            const val CHANGE_USER = 1
        }
    }

    class PhoneNumberFragment {
        companion object {
            const val COUNTRY_TAG = "COUNTRY_TAG"
        }
    }

    class RegNewPinAfterResetFragment {
        companion object {
            const val AUTH_RESET_CONFIRM_DATA = "AUTH_RESET_CONFIRM_DATA"

            /**
             * FIRST_STEP and SECOND_STEP are Int step numbers, while FIRST_STEP_TOKEN is a
             * separate String key.
             */
            const val FIRST_STEP = 1
            const val SECOND_STEP = 2
            const val FIRST_STEP_TOKEN = "FIRST_STEP_TOKEN"
        }
    }

    class PhoneConfirmFragment {
        companion object {
            const val AUTH_SEND_PHONE = "AUTH_SEND_PHONE"
            const val AUTH = "AUTH"
            /**
             * Int codes, unlike the two String keys above them in the same object.
             */
            const val CREATE_ACCOUNT = 4
            const val AUTH_ACCOUNT = 5
        }
    }

    class ResetConfirmPinFragment {
        companion object {
            const val CONFIRM_MODEL = "CONFIRM_MODEL"
        }
    }

    class NumberKeyBoards{
        companion object {
            /**
             * Four String values, each equal to its own name, which being const can serve as when
             * branches.
             */
            const val DROP = "DROP"
            const val CLEAN = "CLEAN"
            const val TOUCH = "TOUCH"
            const val RESET_PIN_CODE = "RESET_PIN_CODE"
        }
    }

    class AnimationPinView {
        companion object {
            const val ANIMATION_INTERVAL = 100L
        }
    }

    class PinAuthorizationFragment {
        companion object {
            const val AUTH_VER_PHONE = "AUTH_VER_PHONE"
        }
    }

    class InnFragment {
        companion object {
            /**
             * Two Int values within one object that have to stay distinct to be told apart.
             */
            const val STEP_SUPPORTED_INN = 12
            const val STEP_NOT_SUPPORTED_INN = 7
        }
    }

    class AuthenticationActivity {
        companion object {
            /**
             * The value is the lowercase plural "messengers", so it differs from the constant's
             * name.
             */
            const val MESSENGER = "messengers"
        }
    }
}
