/*
 * Callback that receives the key string produced by a number keypad press.
 */
package com.veldevo.online.legacy.service.callback;

public interface IOnKeyBoardClick {
    void onKeyBoardClick(String keyFromNumberKeypad);
}
