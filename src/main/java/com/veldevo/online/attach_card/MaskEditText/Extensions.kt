/*
 * Returns true only for '#', the placeholder character of a mask.
 */
package com.veldevo.online.attach_card.MaskEditText

fun isPlaceHolder(c: Char): Boolean = c == '#'
