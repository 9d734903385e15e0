/*
 * Operations on a card or account, carried by AccountActionModel.
 */
package com.veldevo.online.common;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CardActions {
    ATTACH,
    SHOW,
    HIDE,
    DETACH,
    DETACH_BUSINESS_ACCOUNT,
    BLOCK,
    UNBLOCK,
    REFRESH,
    VISA_3DS_ENABLE,
    VISA_3DS_DISABLE;
    
    /**
     * Built once from values(), so getEntries returns one shared list in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
