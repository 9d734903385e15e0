/*
 * A Save of one String value, the image URL.
 */
package com.veldevo.online.core.localRepository

interface SaveImageUrl : Save<String>
