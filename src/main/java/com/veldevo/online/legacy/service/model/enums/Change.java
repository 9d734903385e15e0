/*
 * Enumerates two kinds of change, COLOR and NAME, and exposes them as a Kotlin EnumEntries list
 * built once from values().
 */
package com.veldevo.online.legacy.service.model.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum Change {
  COLOR,
  NAME;

  private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return ENTRIES;
  }
}
