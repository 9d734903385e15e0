/*
 * Single-method callback with no arguments and no result, invoked through refreshHisotry.
 */
package com.veldevo.online.legacy.service.callback;

public interface IHistoryRefreshListener {
    void refreshHisotry();
}
