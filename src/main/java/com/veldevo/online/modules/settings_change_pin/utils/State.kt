/*
 * Sealed set of states that each say whether the next step may proceed. Only Enabled returns true,
 * while Initial and Disabled both return false.
 */
package com.veldevo.online.modules.settings_change_pin.utils

sealed class State {
    abstract fun applyNextStep(): Boolean
    abstract class Abstract(private val status: Boolean) : State() {
        override fun applyNextStep(): Boolean = status
    }

    class Enabled : Abstract(status = true)
    class Disabled : Abstract(status = false)
    class Initial : Abstract(status = false)
}
