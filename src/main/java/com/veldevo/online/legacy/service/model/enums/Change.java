package com.veldevo.online.legacy.service.model.enums;

import c2.g_2;

import n9.a_2;

public enum Change {
  COLOR,
  NAME;

  private static final a_2 ENTRIES = g_2.k(values());

  public static a_2 getEntries() {
    return ENTRIES;
  }
}
