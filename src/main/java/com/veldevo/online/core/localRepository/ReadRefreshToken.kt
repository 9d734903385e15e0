/*
 * A Read of one String value, the refresh token.
 */
package com.veldevo.online.core.localRepository

interface ReadRefreshToken : Read<String>
