/*
 * Callback that fills label values at a list position, either from a whole list of
 * LabelResponseModel objects or from one parameter name and its data string.
 */
package com.veldevo.online.legacy.service.callback;

import com.veldevo.online.core.menu.model.LabelResponseModel;

import java.util.ArrayList;

public interface ILabelValueInitiallizeListener {
    void setValueForLabels(ArrayList<LabelResponseModel> rModels, int position);

    void findLabelAndSetValue(String paramentFromController, String paramentDataFromController, int position);
}
