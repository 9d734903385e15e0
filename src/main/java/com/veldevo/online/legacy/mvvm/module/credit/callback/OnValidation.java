/*
 * Single-method check whose boolean result reports whether validation passed.
 */
package com.veldevo.online.legacy.mvvm.module.credit.callback;

public interface OnValidation {
    boolean validate();
}
