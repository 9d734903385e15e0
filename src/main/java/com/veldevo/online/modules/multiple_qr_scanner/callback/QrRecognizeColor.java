/*
 * Two no-argument callbacks, one for a recognized QR code and one for an unrecognized one.
 */
package com.veldevo.online.modules.multiple_qr_scanner.callback;

public interface QrRecognizeColor {

    void onQrNotRecognized();

    void onQrRecognized();

}
