/*
 * A Save of the last update time as a Long.
 */
package com.veldevo.online.core.localRepository

interface SaveUpdateTime : Save<Long>
