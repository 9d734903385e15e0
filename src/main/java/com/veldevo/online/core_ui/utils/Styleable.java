/*
 * Builds styled text for TextViews using Spannable spans. The constructor loads two typefaces from
 * the app's assets once. customStyleText splits a string at the first occurrence of a separator
 * and gives the part before it one typeface and the rest the other. The amount methods format a
 * number with DecimalFormat and pass the result to customStyleText with a comma, so the split
 * happens only when the default locale writes a comma as the decimal separator. setSpanString
 * bolds a leading string, and makeSectionOfTextBold bolds the first case-insensitive match of a
 * substring.
 */
package com.veldevo.online.core_ui.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.Locale;

public final class Styleable {

    private final Context context;
    private final Typeface font_regular;
    private final Typeface font_light;

    public Styleable(Context context) {
        this.context = context;
        /* init fonts */
        Typeface robotoMedium = Typeface.createFromAsset(context.getAssets(), "roboto_medium.ttf");
        Typeface robotoRegular = Typeface.createFromAsset(context.getAssets(), "roboto_regular.ttf");
        // font_regular holds the medium-weight asset and font_light holds the regular one;
        // customStyleText applies them before and after the separator.
        this.font_regular = robotoMedium;
        this.font_light = robotoRegular;
    }

    /**
     * Bolds all of string1, appends string2 unstyled, puts the result on textView and also returns
     * it. For example, ("Total: ", "5") shows "Total: 5" with "Total: " bold.
     */
    public final SpannableStringBuilder setSpanString(String string1, String string2, TextView textView) {
        CharSequence s1 = string1;
        CharSequence s2 = string2;

        SpannableStringBuilder builder = new SpannableStringBuilder();

        SpannableString boldString = new SpannableString(s1);
        boldString.setSpan(new StyleSpan(Typeface.BOLD), 0, s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(boldString);

        builder.append(s2);

        textView.setText(builder, TextView.BufferType.SPANNABLE);

        return builder;
    }

    public final Context getContext() {
        return this.context;
    }

    public final SpannableStringBuilder customStyleText(String text, String splitedChar) {
        int index = text.indexOf(splitedChar);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // The separator must be found after the first character; an index of -1 (absent) or 0
        // returns the text unstyled. Example: "12,50 USD" with "," gives index 2, so "12" gets
        // font_regular and ",50 USD" gets font_light.
        if (index > 0) {
            int timeEndIndex = text.length();
            // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted later at a span's end join that span.
            spannableStringBuilder.setSpan(
                    new CustomTypefaceSpan("", font_regular),
                    0,
                    index,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            );

            spannableStringBuilder.setSpan(
                    new CustomTypefaceSpan("", font_light),
                    index,
                    timeEndIndex,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            );
        }
        return spannableStringBuilder;
    }

    /**
     * The loop adds fixedLength zeros: 2 gives "0.00". Zero or a negative value gives "0.", no
     * fraction digits.
     */
    public final SpannableStringBuilder customStyleForSumWithTwoDigitsCurrencies(Object sum, int fixedLength) {
        String pattern = "";
        if (fixedLength >= 0) {
            int counter = 0;
            while (counter++ != fixedLength) {
                pattern += "0";
            }
        }
        DecimalFormat formatter = new DecimalFormat("0." + pattern);
        // DecimalFormat.format throws IllegalArgumentException when sum is null or not a Number.
        String finalSum = formatter.format(sum);
        return customStyleText(finalSum, ",");
    }

    /**
     * Gives the same output as customStyleForSumWithTwoDigitsCurrencies for the same arguments.
     */
    public final SpannableStringBuilder customStyleForSumWithTwoDigits(Object sum, int fixedLength) {
        String pattern = "";
        if (fixedLength >= 0) {
            int counter = 0;
            while (counter++ != fixedLength) {
                pattern += "0";
            }
        }
        DecimalFormat formatter = new DecimalFormat("0." + pattern);
        String finalSum = formatter.format(sum);
        return customStyleText(finalSum, ",");
    }

    public final SpannableStringBuilder customStyleForSumWithTwoDigits(Object sum, String currency) {
        DecimalFormat format = new DecimalFormat("0.00");
        // The amount always gets two fraction digits, then a space and the currency. For example,
        // 12.5 with "USD" gives "12,50 USD" under a comma locale, styled as "12" and ",50 USD".
        String finalFormattedSum = format.format(sum) + " " + currency;
        return customStyleText(finalFormattedSum, ",");
    }

    public final SpannableStringBuilder customStyleForSumWithTwoDigits(Object sum, String currency, String startText) {
        DecimalFormat format = new DecimalFormat("0.00");
        String finalFormattedSum = format.format(sum) + " " + currency;
        // startText is prepended before the split, so a comma inside startText becomes the split
        // point instead of the decimal separator.
        return customStyleText(startText + finalFormattedSum, ",");
    }

    public final SpannableStringBuilder makeSectionOfTextBold(String text, String textToBold) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // An empty textToBold returns the text unstyled.
        if (textToBold.length() > 0) {
            // trim whitespace from both ends
            int start = 0;
            int end = textToBold.length() - 1;
            boolean startFlag = false;
            // Advances start past characters at or below a space, then walks end back the same
            // way; "  ab " ends with start 2 and end 3. An all-blank string moves start past end
            // and leaves an empty result.
            while (start <= end) {
                boolean isBlank = textToBold.charAt(startFlag ? end : start) <= ' ';
                if (!startFlag) {
                    if (!isBlank) {
                        startFlag = true;
                    } else {
                        start++;
                    }
                } else {
                    if (!isBlank) {
                        break;
                    }
                    end--;
                }
            }

            String searchString = textToBold.subSequence(start, end + 1).toString();
            // The trimmed string only decides whether to search; the search below uses all of
            // textToBold, lowercased.
            if (!searchString.equals("")) {

                String rawString = text.toLowerCase(Locale.US);
                String lowCaseText = rawString;

                Locale locale = Locale.US;
                rawString = textToBold.toLowerCase(locale);
                searchString = rawString;

                // Both sides are lowercased in Locale.US so the match ignores case, and only the
                // first match is bolded. Example: "Hello World" with "world" finds index 6 and
                // bolds 6 to 11.
                int startIndex = lowCaseText.indexOf(searchString);
                // No match returns the text without spans.
                if (startIndex < 0) return builder.append(text);
                int endIndex = startIndex + searchString.length();

                if (startIndex >= 0 && endIndex >= 0) {

                    builder.append(text);
                    builder.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, 0);

                }
            } else {
                return builder.append(text);
            }
        } else {
            return builder.append(text);
        }

        return builder;
    }

}
