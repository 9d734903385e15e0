/*
 * Contract for injecting dependencies into a PDFReaderActivity instance.
 */
package com.veldevo.online.pdf_reader.view;

public interface PDFReaderActivity_GeneratedInjector {
    void injectPDFReaderActivity(PDFReaderActivity activity);
}
