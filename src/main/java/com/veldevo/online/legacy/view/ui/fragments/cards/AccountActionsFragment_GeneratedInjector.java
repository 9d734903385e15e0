/*
 * Declares the hook that injects members into an AccountActionsFragment.
 */
package com.veldevo.online.legacy.view.ui.fragments.cards;

public interface AccountActionsFragment_GeneratedInjector {
    void injectAccountActionsFragment(AccountActionsFragment accountActionsFragment);
}
