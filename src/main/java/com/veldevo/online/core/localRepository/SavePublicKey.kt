/*
 * A Save of the public key, whose type allows null as a value.
 */
package com.veldevo.online.core.localRepository

interface SavePublicKey : Save<String?>
