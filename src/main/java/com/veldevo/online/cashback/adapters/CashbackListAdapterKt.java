/*
 * Empty final class with no fields, methods or state.
 */
package com.veldevo.online.cashback.adapters;

public final class CashbackListAdapterKt {}
