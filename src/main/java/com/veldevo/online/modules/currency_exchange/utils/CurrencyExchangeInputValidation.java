/*
 * Contract for converting amounts between a foreign currency and somoni as formatted strings,
 * switching rate mode, binding the two input fields, and checking typed numbers.
 */
package com.veldevo.online.modules.currency_exchange.utils;

import android.widget.EditText;

public interface CurrencyExchangeInputValidation {
    String convertForeignToSomoni(float value);
    String convertSomoniToForeign(float value);
    void initEditTexts(EditText exchangeExpenseEditTextForeign, EditText exchangeExpenseEdittextSomoni);
    void setConvertType(boolean isForeign);
    int checkRUB(String isoCode);
    String replaceDotWithComma(String value);
    boolean validate (String value);

}
