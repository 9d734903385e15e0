package com.veldevo.online.modules.icon_launcher.model;

import c2.g_2;

import n9.a_2;

public enum IconType {
  DEFAULT,
  HAPPY_NEW_YEAR,
  SPRING,
  SUMMER,
  AUTUMN,
  WINTER;

  /**
   * Built once from values(), so entry order matches declaration order, DEFAULT first.
   */
  private static final a_2 $ENTRIES = g_2.k(values());

  public static a_2 getEntries() {
    return $ENTRIES;
  }
}
