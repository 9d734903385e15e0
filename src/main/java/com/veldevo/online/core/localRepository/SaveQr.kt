/*
 * A Save of one String value used for QR data.
 */
package com.veldevo.online.core.localRepository

interface SaveQr : Save<String>
