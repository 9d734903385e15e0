/*
 * A Save of one Int value, paired with ReadIsEditable.
 */
package com.veldevo.online.core.localRepository

interface SaveIsEditable : Save<Int>
