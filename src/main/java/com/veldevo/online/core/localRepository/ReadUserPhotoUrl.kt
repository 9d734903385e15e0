/*
 * A Read of one String value, the user photo URL.
 */
package com.veldevo.online.core.localRepository

interface ReadUserPhotoUrl : Read<String>
