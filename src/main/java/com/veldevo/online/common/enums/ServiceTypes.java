/*
 * Kinds of banking service the app distinguishes, covering deposits, credits, accounts, cards,
 * transfers and auto payments.
 */
package com.veldevo.online.common.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ServiceTypes {
    DEPOSIT,
    DEPOSIT_CLOSE,
    CREDIT,
    ACCOUNT_OPEN,
    OTHER,
    ONLINE_CREDIT,
    ORDER_CREDIT,
    CARD,
    ORDER_ACCOUNT,
    RECEIVE_TRANSFER,
    ORDER_CARD,
    AUTO_PAYMENT,
    EDIT_AUTO_PAYMENT,
    CONFIRM_ONLINE_CREDIT,
    APPLY_ONLINE_CREDIT;
    
    /**
     * Cached once; getEntries returns it in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
