package com.veldevo.online.core_ui.extention;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import com.veldevo.online.core_ui.R;
import com.google.android.material.button.MaterialButton;
import com.santalu.widget.MaskEditText;

public final class MaskedEditTextKt {
    /**
     * An empty or null raw text gets the subtext tint; any entered character gets the filled tint.
     */
    public static final void setFieldActive(MaskEditText maskEditText) {
        Context context = maskEditText.getContext();
        CharSequence rawText = maskEditText.getRawText();
        maskEditText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, rawText == null || rawText.length() == 0 ? R.color.visa_3ds_subtext_color : R.color.colorFilled)));
    }

    /**
     * Same tinting as setFieldActive.
     */
    public static final void fieldActive(MaskEditText maskEditText) {
        Context context = maskEditText.getContext();
        CharSequence rawText = maskEditText.getRawText();
        maskEditText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, rawText == null || rawText.length() == 0 ? R.color.visa_3ds_subtext_color : R.color.colorFilled)));
    }

    /**
     * Sets both background tint and text color, so an enabled and a disabled look are never mixed.
     */
    public static final void active(MaterialButton materialButton, boolean z) {
        if (z) {
            materialButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(materialButton.getContext(), R.color.colorFilled)));
            materialButton.setTextColor(ContextCompat.getColor(materialButton.getContext(), R.color.colorWhite));
            return;
        }
        materialButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(materialButton.getContext(), R.color.color_disabled_button)));
        materialButton.setTextColor(ContextCompat.getColor(materialButton.getContext(), R.color.color_disabled_button_text));
    }
}
