/*
 * A Read of one stored String used for QR data.
 */
package com.veldevo.online.core.localRepository

interface ReadQr : Read<String>
