/*
 * Immutable, serializable pairing of one CardActions value with the AccountsData it targets.
 */
package com.veldevo.online.common;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AccountActionModel implements Serializable {

    private final CardActions action;

    private final AccountsData account;

    public AccountActionModel(CardActions action, AccountsData account) {
        // Both checks throw on null, so the getters never return null.
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(account, "account");
        this.action = action;
        this.account = account;
    }

    public final AccountsData getAccount() {
        return this.account;
    }

    public final CardActions getAction() {
        return this.action;
    }
}
