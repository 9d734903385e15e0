/*
 * Returns stock models, either a single one chosen by account type or the full list.
 */
package com.veldevo.online.data.repository;

import com.veldevo.online.core.userRepository.model.StockModel;

import java.util.List;

public interface AccountRepository {
    StockModel getStock(String accountType);

    List<StockModel> getStocks();
}
