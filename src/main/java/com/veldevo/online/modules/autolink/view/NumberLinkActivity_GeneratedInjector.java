/*
 * Declares the single call that injects a NumberLinkActivity's members.
 */
package com.veldevo.online.modules.autolink.view;

public interface NumberLinkActivity_GeneratedInjector {
    void injectNumberLinkActivity(NumberLinkActivity numberLinkActivity);
}
