/*
 * Single-method callback that receives a string id and a boolean flag.
 */
package com.veldevo.online.legacy.util.helpers.payment;

public interface ChangeViewVisibilityByID {
  void changeVisibility(String id, boolean businessable);
}
