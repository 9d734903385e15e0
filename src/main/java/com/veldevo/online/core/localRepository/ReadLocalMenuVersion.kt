/*
 * Reads the menu version with a default and can test it through Matches.
 */
package com.veldevo.online.core.localRepository

import com.veldevo.online.core.Matches

interface ReadLocalMenuVersion : ReadWithDefaultValue<Int>, Matches<Int>
