/*
 * Reads a Boolean flag, returning the default when nothing is stored.
 */
package com.veldevo.online.core.localRepository

interface ReadUsingTouch : ReadWithDefaultValue<Boolean>
