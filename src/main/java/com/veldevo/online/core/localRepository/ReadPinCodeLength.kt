/*
 * Reads the PIN code length as an Int, with a default.
 */
package com.veldevo.online.core.localRepository

interface ReadPinCodeLength : ReadWithDefaultValue<Int>
