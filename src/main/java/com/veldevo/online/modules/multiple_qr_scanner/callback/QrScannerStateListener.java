/*
 * Single-method callback reporting whether the QR scanner is running.
 */
package com.veldevo.online.modules.multiple_qr_scanner.callback;

@FunctionalInterface
public interface QrScannerStateListener {
    void qrScanner(boolean isRunning);
}
