/*
 * Declares the callbacks between the history list and its host. The history list sends back the
 * chosen filters, the search text, error or success, loader visibility and whether to show the
 * financial analysis button. It reads the current request filter and the account id.
 */
package com.veldevo.online.history.main.callback;

import com.veldevo.online.history.main.model.HistoryFilterModel;
import com.veldevo.online.history.main.model.HistoryRequestData;

import java.util.ArrayList;

public interface HistoryCallback {
    void filter(ArrayList<HistoryFilterModel.Filter> listFilterType);
    void searchValue(String value);
    void error();
    void successData();
    void setLoader(boolean isVisible);
    void setFinancialAnalysisButtonVisibility(boolean isVisible);
    HistoryRequestData getFilter();
    String getAccountId();
}
