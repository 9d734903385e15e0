/*
 * Reads the last update time as a Long, with a default.
 */
package com.veldevo.online.core.localRepository

interface ReadUpdateTime : ReadWithDefaultValue<Long>
