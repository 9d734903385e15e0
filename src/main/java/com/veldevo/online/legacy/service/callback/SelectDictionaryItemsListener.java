/*
 * Two callbacks that each take LabelResponseModel labels, PaymentData dependency lists and a
 * position. The position is a boxed Integer, so unlike an int it may arrive as null.
 */
package com.veldevo.online.legacy.service.callback;

import com.veldevo.online.core.menu.model.LabelResponseModel;
import com.veldevo.online.core.menu.model.PaymentData;

import java.util.ArrayList;

public interface SelectDictionaryItemsListener {
    void setData(ArrayList<LabelResponseModel> labels, ArrayList<PaymentData.Dependencies> justLabels, Integer position);

    void findSelectDictionaryAndSetValue(ArrayList<PaymentData.Dependencies> dependencies, ArrayList<LabelResponseModel> labels, Integer position);
}
