/*
 * A Read of one String value, the image URL.
 */
package com.veldevo.online.core.localRepository

interface ReadImageUrl : Read<String>
