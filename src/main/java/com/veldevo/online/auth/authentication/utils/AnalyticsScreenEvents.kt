/*
 * Groups analytics screen-name strings as one nested class per authentication screen, each
 * exposing a single compile-time constant through its companion object. The outer class has no
 * members of its own and only namespaces them.
 */
package com.veldevo.online.auth.authentication.utils

class AnalyticsScreenEvents{
        class PhoneNumberFragmentFragmentEventsName {
            companion object {
                /**
                 * Each value repeats its constant's name exactly, and being const it is inlined
                 * where used.
                 */
                const val authentication_phone_number_screen = "authentication_phone_number_screen"
            }
        }
        class PhoneConfirmFragmentFragmentEventsName {
            companion object {
                const val authentication_phone_confirm_screen = "authentication_phone_confirm_screen"
            }
        }
        class PinAuthorizationFragmentEventsName {
            companion object {
                /**
                 * The value keeps the same mixed-case "log_In" spelling as the name.
                 */
                const val authentication_log_In_screen = "authentication_log_In_screen"
            }
        }
        class PinRegistrationFragmentEventsName {
            companion object {
                const val  authentication_create_pin_code_screen = "authentication_create_pin_code_screen"
            }
        }
        class ResetFragmentConfirmPinFragmentEventsName{
            companion object {
                const val authentication_reset_pin_code_screen = "authentication_reset_pin_code_screen"
            }
        }

}
