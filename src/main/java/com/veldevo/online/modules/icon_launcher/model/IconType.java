/*
 * Lists six icon variants and caches their Kotlin EnumEntries view, built once from values(), for
 * getEntries to return.
 */
package com.veldevo.online.modules.icon_launcher.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum IconType {
  DEFAULT,
  HAPPY_NEW_YEAR,
  SPRING,
  SUMMER,
  AUTUMN,
  WINTER;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
