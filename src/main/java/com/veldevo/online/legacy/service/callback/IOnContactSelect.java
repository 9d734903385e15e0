/*
 * Callback that hands the selected contact number to the implementer as a string.
 */
package com.veldevo.online.legacy.service.callback;

public interface IOnContactSelect {
    void onContactSelected(String contactNumber);
}
