package com.veldevo.online.legacy.service.callback;

import android.content.Intent;

import com.veldevo.online.core.userRepository.model.StockModel;

/**
 * This callback return data to Home Fragment
 */
public interface ICardHomeFragmentCallback {
    /***
     * When the stock is changed
     * @param data
     */
    void onStockChanged(StockModel data);

    /***
     * When activity result returned
     * @param requestCode
     * @param resultCode
     * @param data
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

}
