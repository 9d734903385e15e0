/*
 * Callback that receives an account identifier, typed here as a double.
 */
package com.veldevo.online.legacy.service.callback;

public interface ISelectDictionaryExtended {
    void onSelect(double account_id);
}
