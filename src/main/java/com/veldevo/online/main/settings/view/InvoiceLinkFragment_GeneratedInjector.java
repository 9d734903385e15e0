/*
 * Single-method contract that fills in the dependencies of the InvoiceLinkFragment passed to it.
 */
package com.veldevo.online.main.settings.view;

public interface InvoiceLinkFragment_GeneratedInjector {
    void injectInvoiceLinkFragment(InvoiceLinkFragment invoiceLinkFragment);
}
