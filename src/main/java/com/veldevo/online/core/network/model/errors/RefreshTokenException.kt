/*
 * Plain Exception that overrides message to return the optional constructor value.
 */
package com.veldevo.online.core.network.model.errors

class RefreshTokenException(override val message: String? = null) : Exception(message) {

}
