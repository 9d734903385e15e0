/*
 * A Save of one Boolean flag, paired with ReadUsingTouch.
 */
package com.veldevo.online.core.localRepository

interface SaveUsingTouch : Save<Boolean>
