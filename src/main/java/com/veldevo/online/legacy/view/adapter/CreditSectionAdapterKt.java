/*
 * Holds the two tab titles, actual then planned payments, which CreditSectionAdapter reads by
 * position.
 */
package com.veldevo.online.legacy.view.adapter;

public final class CreditSectionAdapterKt {
   static final String[] TAB_TITLES = new String[]{"Фактические платежи", "Плановые платежи"};
}
