/*
 * Validates numeric codes: an SMS code must be exactly 5 digits, and an INN number 9 to 12 digits.
 * Both checks in Base first require a non-empty string made only of ASCII digits 0–9.
 */
package com.veldevo.online.core;

import java.util.regex.Pattern;

public interface CheckCodeRepository {
    boolean checkNumberInn(String codeInn);

    boolean checkCodeSms(String codeSms);

    final class Base implements CheckCodeRepository {

        private boolean check(String value) {
            return (value != null && value.length() > 0) && Pattern.compile("^[0-9]*$").matcher(value).matches();
        }

        /**
         * Inclusive at both ends; for example, length 9 and length 12 pass, but 13 fails.
         */
        private boolean range(int value, int start, int length) {
            return start <= value && value <= length;
        }

        @Override
        public boolean checkCodeSms(String code) {
            return check(code) && code != null && (code.length() == 5);
        }

        @Override
        public boolean checkNumberInn(String inn) {
            return inn != null && check(inn) && range(inn.length(), 9, 12);
        }
    }
}
