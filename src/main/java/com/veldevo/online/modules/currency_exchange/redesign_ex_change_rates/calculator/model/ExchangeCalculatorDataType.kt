/*
 * Describes a calculator currency; through this interface only icon can be reassigned.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.model

interface  ExchangeCalculatorDataType {
    val currencyCode: String

    val symbol: String

    val name: String

    var icon: String
}
