package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.model;

/**
 * Display data for one calculator row; the icon is mutable so it can be replaced after creation.
 */
public interface  ExchangeCalculatorDataType {
    String getCurrencyCode();

    String getSymbol();

    String getName();

    String getIcon();

    void setIcon(String str);
}
