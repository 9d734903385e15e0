/*
 * A Save of the supported QR icon list, implemented by MutableSupportedQrCode.
 */
package com.veldevo.online.core.localRepository

import com.veldevo.online.core.qrRepository.model.QrIconModel

interface SaveSupportedQrCode : Save<ArrayList<QrIconModel>>
