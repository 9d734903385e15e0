package com.veldevo.online.modules.currency_exchange.utils;

import android.widget.EditText;

import com.veldevo.online.modules.currency_exchange.model.ExchangeRatesModel;

/**
 * Holds one currency and the current rate; initEditTexts must be called before setConvertType,
 * which reads both fields.
 */
public final class CurrencyExchangeInputValidationImpl implements CurrencyExchangeInputValidation{
    private final ExchangeRatesModel item;
    private float convert;
    private EditText editTextForeign;
    private EditText editTextSomoni;

    public CurrencyExchangeInputValidationImpl(ExchangeRatesModel currency, float converter) {
        this.item = currency;
        this.convert = converter;
    }

    // Number of decimal places: four for RUB, two for every other currency
    @Override
    public int checkRUB(String isoName) {
        return isoName.equals("RUB") ? 4 : 2;
    }

    @Override
    public String convertForeignToSomoni(float value){
        // Foreign to somoni multiplies by the rate, e.g. 10 at rate 10.5 gives "105.00"; RUB gets
        // four decimals.
        return String.format("%." + checkRUB(item.getIsoName()) + "f", value * convert);
    }

    @Override
    public String convertSomoniToForeign(float value){
        // Somoni to foreign divides by the rate, so a zero rate yields infinity rather than an
        // exception.
        return String.format("%." + checkRUB(item.getIsoName()) + "f", value / convert);
    }

    @Override
    public void initEditTexts(EditText exchangeExpenseEditTextForeign, EditText exchangeExpenseEdittextSomoni) {
        this.editTextForeign = exchangeExpenseEditTextForeign;
        this.editTextSomoni = exchangeExpenseEdittextSomoni;
    }

    @Override
    public void setConvertType(boolean isForeign) {
        // Both rates are narrowed to float, so the checks below compare float to float and match
        // the rate just picked.
        convert = isForeign ? (float) item.getRateSell() : (float) item.getRateBuy();
        // If sell and buy rates are equal, both blocks run and a field may be recomputed twice.
        if (convert == (float) item.getRateSell()) {
            String textForeignString = editTextForeign.getText().toString().replace(',', '.');
            String textSomoniString = editTextSomoni.getText().toString().replace(',', '.');
            // Only text that passes validate is parsed; an input such as "-" or "1-2" still passes
            // and makes parseFloat throw.
            if (validate(textForeignString)) {
                String textForeignFormattedString = String.format("%." + checkRUB(item.getIsoName()) + "f", Float.parseFloat(textForeignString) * convert);
                // The foreign field is converted first, and the somoni field is then overwritten
                // with the result.
                editTextSomoni.setText(replaceDotWithComma(textForeignFormattedString));
            } else if (validate(textSomoniString)) {
                String textSomoniFormattedString = String.format("%." + checkRUB(item.getIsoName()) + "f", Float.parseFloat(textSomoniString) / convert);
                editTextForeign.setText(replaceDotWithComma(textSomoniFormattedString));
            }
        }
        if (convert == (float) item.getRateBuy()) {
            String textForeignString = editTextForeign.getText().toString().replace(',', '.');
            String textSomoniString = editTextSomoni.getText().toString().replace(',', '.');
            // In buy mode the order is reversed: somoni is converted first, and the foreign
            // field only if the somoni text is not valid.
            if (validate(textSomoniString)) {
                String textSomoniFormattedString = String.format("%." + checkRUB(item.getIsoName()) + "f", Float.parseFloat(textSomoniString) / convert);
                editTextForeign.setText(replaceDotWithComma(textSomoniFormattedString));
            } else if (validate(textForeignString)) {
                String textForeignFormattedString = String.format("%." + checkRUB(item.getIsoName()) + "f", Float.parseFloat(textForeignString) * convert);
                editTextSomoni.setText(replaceDotWithComma(textForeignFormattedString));
            }
        }
    }

    @Override
    public String replaceDotWithComma(String value) {
        // Output uses a comma as the decimal separator, while validate accepts only a dot, so
        // setConvertType turns the comma back into a dot before it validates the fields.
        return value.contains(".") ? value.replace(".", ",") : value;
    }

    // Accepts digits, '-' and at most one '.', which must not be the first character
    @Override
    public boolean validate(String string) {
        if (string == null || string.length() == 0 || string.charAt(0) == '.') {
            return false;
        }
        int n = string.length();
        int dot = 0;
        for (int i = 0; i < n; i++) {
            if (string.charAt(0) == '.') {
                return false;
            }
            if (string.charAt(i) == '.') {
                dot++;
            }

            // '-' is accepted at any position and any number of times; only digits, '.' and '-'
            // are allowed.
            if (!Character.isDigit(string.charAt(i)) && string.charAt(i) != '.' && string.charAt(i) != '-' || dot > 1) {
                return false;
            }
        }
        return true;
    }
}
