/*
 * Declares the hook through which a dependency component fills in a ConfirmActivity's fields.
 */
package com.veldevo.online.modules.payment.view;

public interface ConfirmActivity_GeneratedInjector {

    void injectConfirmActivity(ConfirmActivity confirmActivity);
}
