package com.veldevo.online.core_ui.extention;

import android.widget.EditText;

public final class EditTextKt {
    /**
     * Unknown type strings, and known strings whose hash matches but whose text does not, leave
     * the input type unchanged. A null type throws.
     */
    public static final void customInputType(EditText text, String type) {
        switch (type.hashCode()) {
            case -1521599397:
                if (type.equals("number_decimal")) {
                    // 8194 is number input with decimals allowed.
                    text.setInputType(8194);
                    return;
                }
                return;
            case -1034364087:
                if (type.equals("number")) {
                    text.setInputType(2);
                    return;
                }
                return;
            default:
                return;
            case 3076014:
                if (type.equals("date")) {
                    // 20 is datetime class with the date variation.
                    text.setInputType(20);
                    return;
                }
                return;
            case 3556653:
                if (type.equals("text")) {
                    text.setInputType(1);
                    return;
                }
                return;
            case 106642798:
                if (type.equals("phone")) {
                    text.setInputType(3);
                    return;
                }
                return;
            case 726512337:
                if (type.equals("number_password")) {
                    // 18 is number input with the password variation.
                    text.setInputType(18);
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
