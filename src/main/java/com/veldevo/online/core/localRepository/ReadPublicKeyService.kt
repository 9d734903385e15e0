/*
 * A Read of one String value, the public key.
 */
package com.veldevo.online.core.localRepository

interface ReadPublicKeyService : Read<String>
