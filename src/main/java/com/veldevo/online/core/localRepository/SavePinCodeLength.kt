/*
 * A Save of the PIN code length as an Int.
 */
package com.veldevo.online.core.localRepository

interface SavePinCodeLength : Save<Int>
