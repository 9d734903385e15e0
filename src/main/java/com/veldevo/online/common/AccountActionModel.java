package com.veldevo.online.common;

import java.io.Serializable;

import kotlinx.coroutines.f0_2;

/**
 * Immutable pairing of a card action with the account it targets; both parts are required and
 * checked for null on construction.
 */
public final class AccountActionModel implements Serializable {

    private final CardActions action;

    private final AccountsData account;

    public AccountActionModel(CardActions action, AccountsData account) {
        f0_2.n(action, "action");
        f0_2.n(account, "account");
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
