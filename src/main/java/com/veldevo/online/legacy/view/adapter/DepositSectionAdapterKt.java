/*
 * Holds the two tab titles that DepositSectionAdapter reads by page index.
 */
package com.veldevo.online.legacy.view.adapter;

public final class DepositSectionAdapterKt {
    static final String[] TAB_TITLES = {"Операции", "История"};
}
