/*
 * Two scanner states, RESUME and PAUSE, with no other values.
 */
package com.veldevo.online.modules.multiple_qr_scanner.model;

public enum ScannerState {
   RESUME,
   PAUSE,
}
