/*
 * Holds the tab titles; its length sets SectionsPagerAdapter's page count.
 */
package com.veldevo.online.legacy.view.adapter;

public final class SectionsPagerAdapterKt {
    static final String[] TAB_TITLES = {"Операции", "История"};
}
