/*
 * Holds data binding ids; only the catch-all id 0 is declared.
 */
package com.veldevo.online;

public class BR {
  public static final int _all = 0;
}
