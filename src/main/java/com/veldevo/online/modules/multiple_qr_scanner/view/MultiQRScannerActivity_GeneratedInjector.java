/*
 * Injection entry point through which inject() fills a MultiQRScannerActivity.
 */
package com.veldevo.online.modules.multiple_qr_scanner.view;

public interface MultiQRScannerActivity_GeneratedInjector {
  void injectMultiQRScannerActivity(MultiQRScannerActivity multiQRScannerActivity);
}
