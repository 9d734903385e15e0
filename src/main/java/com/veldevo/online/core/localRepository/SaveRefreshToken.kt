/*
 * A Save of one String value, the refresh token.
 */
package com.veldevo.online.core.localRepository

interface SaveRefreshToken : Save<String>
