// Stand-in for com.santalu.widget.MaskEditText (santalu mask-edittext, not served by the registry).
// A small working masked EditText: '#' in the mask is a slot for a letter or digit, other characters are
// literals; getRawText() gives only what was typed into the slots. The mask comes from setMask() or from the
// app attribute "met_mask" when the app declares it.
package com.santalu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskEditText extends AppCompatEditText {
    private static final char PLACEHOLDER = '#';

    public MaskEditText(Context context) {
        this(context, null);
    }

    public MaskEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MaskEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mask = attrString(context, attrs, "met_mask");
        addTextChangedListener(maskWatcher);
        if (mask != null) applyMask(mask);
    }

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        applyMask(mask);
    }

    /** The characters typed into the mask slots (the whole text when there is no mask). */
    public String getRawText() {
        if (mask == null || mask.isEmpty()) return getText() == null ? "" : getText().toString();
        return raw;
    }

    // ---- masking: PLACEHOLDER slots take letters/digits typed by the user, other mask characters are literals ----
    private String mask;
    private String raw = "";
    private boolean formatting;
    private int deletionStart = -1;

    private final TextWatcher maskWatcher = new TextWatcher() {
        private String before = "";

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            before = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            deletionStart = before > 0 && count == 0 ? start : -1;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (formatting) return;
            if (mask == null || mask.isEmpty()) {
                raw = s.toString();
                return;
            }
            String newRaw = extract(s.toString());
            if (deletionStart >= 0 && newRaw.length() == extract(before).length()) {
                // Only literals were deleted: delete the slot character in front of them instead.
                int k = extract(before.substring(0, Math.min(deletionStart, before.length()))).length();
                if (k > 0) newRaw = newRaw.substring(0, k - 1) + newRaw.substring(k);
            }
            raw = newRaw;
            String formatted = format(raw);
            // text that only spelled the mask's leading literals (a country code set by the app) shows them
            if (raw.isEmpty() && deletionStart < 0 && s.length() > 0) formatted = leadingLiterals();
            if (!formatted.contentEquals(s)) {
                formatting = true;
                s.replace(0, s.length(), formatted);
                formatting = false;
            }
        }
    };

    private String extract(String text) {
        StringBuilder out = new StringBuilder();
        int m = 0;
        for (int t = 0; t < text.length() && m < mask.length(); ) {
            char c = text.charAt(t);
            char slot = mask.charAt(m);
            if (slot != PLACEHOLDER) {
                if (c == slot) t++;
                m++;
            } else if (Character.isLetterOrDigit(c)) {
                out.append(c);
                t++;
                m++;
            } else {
                t++;
            }
        }
        return out.toString();
    }

    private String format(String value) {
        StringBuilder out = new StringBuilder();
        int r = 0;
        for (int m = 0; m < mask.length() && r < value.length(); m++) {
            char slot = mask.charAt(m);
            out.append(slot == PLACEHOLDER ? value.charAt(r++) : slot);
        }
        // literals that follow the last filled slot are shown at once, as the user typed up to them
        for (int m = out.length(); r > 0 && m < mask.length() && mask.charAt(m) != PLACEHOLDER; m++) {
            out.append(mask.charAt(m));
        }
        return out.toString();
    }

    private String leadingLiterals() {
        int m = 0;
        while (m < mask.length() && mask.charAt(m) != PLACEHOLDER) m++;
        return mask.substring(0, m);
    }

    private void applyMask(String newMask) {
        String current = raw.isEmpty() && getText() != null ? getText().toString() : raw;
        mask = newMask;
        raw = "";
        setText(current);
    }

    /**
     * This resolves "met_mask" by name at run time, so an app that does not declare it gets null
     * and any XML mask is ignored; the library declares the attribute in its own resources.
     */
    private static String attrString(Context context, AttributeSet attrs, String name) {
        if (attrs == null) return null;
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) return null;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            return a.getString(0);
        } finally {
            a.recycle();
        }
    }
}
