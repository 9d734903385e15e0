/*
 * Reads an Int, returning the caller's default when nothing is stored.
 */
package com.veldevo.online.core.localRepository

interface ReadSliding : ReadWithDefaultValue<Int>
