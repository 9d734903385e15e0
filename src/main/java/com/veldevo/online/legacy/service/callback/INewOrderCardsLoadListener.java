/*
 * Callback that delivers a loaded list of NewCardData objects through onLoad.
 */
package com.veldevo.online.legacy.service.callback;

import com.veldevo.online.legacy.service.model.NewCardData;

import java.util.ArrayList;

public interface INewOrderCardsLoadListener {
    void onLoad(ArrayList<NewCardData> data);
}
