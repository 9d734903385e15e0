package com.veldevo.online.legacy.service.callback;

/**
 * Reports whether all PIN indicators are filled or any is empty.
 */
public interface IPinIndicatorCallBack {
    /**
     * Indicators are filled back
     *
     * @param pinCode - user pinCode
     */
    void OnIndicatorFilled(String pinCode);

    /**
     * If any indicator is empty
     */
    void OnIndicatorEmty();
}
