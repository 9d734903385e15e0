/*
 * Sets an EditText's input type from a type name string. The switch first dispatches on
 * type.hashCode() and then confirms the name with equals. A different string that shares a case's
 * hash code therefore falls out without changing anything. The recognized names are
 * number_decimal, number, date, text, phone and number_password. Any other string, including
 * date_time, leaves the current input type as it is.
 */
package com.veldevo.online.core_ui.extention;

import android.text.InputType;
import android.widget.EditText;

public final class EditTextKt {
    public static final void customInputType(EditText text, String type) {
        // A null type throws NullPointerException here, because hashCode runs before any check.
        switch (type.hashCode()) {
            case -1521599397:
                if (type.equals("number_decimal")) {
                    // The decimal flag lets the number keyboard also accept a decimal point.
                    text.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    return;
                }
                return;
            case -1034364087:
                if (type.equals("number")) {
                    text.setInputType(InputType.TYPE_CLASS_NUMBER);
                    return;
                }
                return;
            // Taken for strings whose hash matches no case; its place among the cases does not
            // change which case matches.
            default:
                return;
            case 3076014:
                if (type.equals("date")) {
                    text.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
                    return;
                }
                return;
            case 3556653:
                if (type.equals("text")) {
                    text.setInputType(InputType.TYPE_CLASS_TEXT);
                    return;
                }
                return;
            case 106642798:
                if (type.equals("phone")) {
                    text.setInputType(InputType.TYPE_CLASS_PHONE);
                    return;
                }
                return;
            case 726512337:
                if (type.equals("number_password")) {
                    // The password variation masks the digits as they are typed.
                    text.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    return;
                }
                return;
            case -248858434:
                // "date_time" leaves the input type unchanged
                type.equals("date_time");
                return;
        }
    }
}
