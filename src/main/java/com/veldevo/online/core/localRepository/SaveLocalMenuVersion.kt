/*
 * A Save of the menu version as an Int.
 */
package com.veldevo.online.core.localRepository

interface SaveLocalMenuVersion : Save<Int>
