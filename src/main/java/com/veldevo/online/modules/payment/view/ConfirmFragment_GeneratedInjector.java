/*
 * Declares the hook through which a dependency component fills in a ConfirmFragment's fields.
 */
package com.veldevo.online.modules.payment.view;

public interface ConfirmFragment_GeneratedInjector {

    void injectConfirmFragment(ConfirmFragment confirmFragment);
}
