/*
 * Two-method callback: one method takes no arguments and the other takes a phone string.
 */
package com.veldevo.online.legacy.service.callback;

public interface MyCallback {
    void call();

    void set(String phone);
}
