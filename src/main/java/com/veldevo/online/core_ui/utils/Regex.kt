/*
 * Regex pattern strings for input checks; because of the trailing *, both patterns also match an
 * empty string.
 */
package com.veldevo.online.core_ui.utils

class Regex{
    companion object {
        val ONLY_NUMBER = "^[0-9]*$"
        val TEXT_AND_NUMBER = "^[\\s а-яА-Я a-zA-Z0-9_.-]*$"
    }
}
