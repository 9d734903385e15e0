/*
 * Named outcomes a dialog can report, from cancel and confirm variants to navigation targets such
 * as GOTOMAP and GOTOHOME.
 */
package com.veldevo.online.common.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DialogActions {
    CANCEL,
    CANCEL_BONUS,
    DETACH,
    DETACH_CONFIRM,
    DETACH_BUSINESS_ACCOUNT,
    CLOSEAPP,
    CLOSE,
    CONFIRM,
    CONFIRM_BONUS,
    OK,
    NOT_NOW,
    REFRESH,
    REPEAT,
    RESEND_CODE,
    ADD_TO_TEMPLATES,
    PERIODIC_PAYMENT,
    UPDATE,
    RESET_PIN,
    CHANGE_USER,
    SAVE_TEMPLATE_BY_NAME,
    SHOW_CHECK,
    GOTOMAP,
    GOTOIDENTIFICATION,
    REJECT,
    GOTO,
    GOTOHOME,
    SETTINGS,
    COPY;
    
    /**
     * Built once from values(); getEntries returns that single list in declaration order, so
     * reordering the constants changes iteration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
