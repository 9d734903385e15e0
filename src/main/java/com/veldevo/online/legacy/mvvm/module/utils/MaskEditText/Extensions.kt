/*
 * Tests whether a character is the '#' placeholder of a mask.
 */
package com.veldevo.online.legacy.mvvm.module.utils.MaskEditText

fun Char.isPlaceHolder(): Boolean = this == '#'
