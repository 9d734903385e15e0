/*
 * Holds one private string constant that names the blocked status.
 */
package com.veldevo.online.modules.account_actions.card_actions.vm;

public final class AccountActionsViewModelKt {
    private static final String STATUS_BLOCKED = "BLOCKED";
}
