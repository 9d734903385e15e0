package com.veldevo.online.legacy.service.callback;

/**
 * Asks the implementer to reset the stored user PIN.
 */
public interface IOnResetUserPinCallBack {
    /**
     * Reset User Pin
     */
    void resetUserPin();
}
