/*
 * Pattern strings: letters, digits, whitespace and "_.-" in one, digits only in the other; both
 * match empty input.
 */
package com.veldevo.online.legacy.util.helpers

class Regex {
    companion object {
        val TEXT_AND_NUMBER: String =
                "^[\\s \u0430-\u044F\u0410-\u042F a-zA-Z0-9_.-]*\$"
        val ONLY_NUMBER: String = "^[0-9]*\$"
    }
}
