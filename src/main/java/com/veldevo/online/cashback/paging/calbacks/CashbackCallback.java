/*
 * Receiver interface for results: one error signal that carries no detail, plus setters for bonus
 * text, a search hint, a list of sort options and a list of filter options.
 */
package com.veldevo.online.cashback.paging.calbacks;

import com.veldevo.online.cashback.model.CashbackModel;
import com.veldevo.online.history.main.model.HistoryFilterModel;

import java.util.List;

public interface CashbackCallback {

    void error();

    void setBonus(String bonus);

    void setSearchHint(String hintText);

    void setSort(List<CashbackModel.DataModel.OrderModel> orderList);

    void setFilter(List<HistoryFilterModel.Filter> filterList);

}
