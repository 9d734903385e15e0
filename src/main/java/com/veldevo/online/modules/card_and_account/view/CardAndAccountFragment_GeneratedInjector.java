/*
 * Declares the single call that injects a CardAndAccountFragment's members.
 */
package com.veldevo.online.modules.card_and_account.view;

public interface CardAndAccountFragment_GeneratedInjector {
    void injectCardAndAccountFragment(CardAndAccountFragment cardAndAccountFragment);
}
