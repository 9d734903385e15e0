/*
 * Callback reporting one supported-or-not flag for QR codes.
 */
package com.veldevo.online.modules.multiple_qr_scanner.callback;

public interface QrCodeNotSupport {
    void qrSupport(boolean isSupported);
}
