/*
 * A Save of one String value, the user photo URL.
 */
package com.veldevo.online.core.localRepository

interface SaveUserPhotoUrl : Save<String>
