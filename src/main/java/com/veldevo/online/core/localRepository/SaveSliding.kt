/*
 * A Save of one Int value, paired with ReadSliding.
 */
package com.veldevo.online.core.localRepository

interface SaveSliding : Save<Int>
