/*
 * Displays one currency row with an icon, an ISO name and two linked amount fields, foreign and
 * somoni, and keeps the two fields converted into each other as the user types. All formatting,
 * validation and conversion go to a CurrencyExchangeInputValidationImpl built from the item's buy
 * rate, which this class also forwards its interface methods to. Each field gets a TextWatcher
 * only while it has focus, and the watcher is removed when focus is lost. Writing into the
 * unfocused field therefore does not convert back into the field being edited.
 */
package com.veldevo.online.modules.currency_exchange.custom_field;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.veldevo.online.R;
import com.veldevo.online.modules.currency_exchange.model.ExchangeRatesModel;
import com.veldevo.online.modules.currency_exchange.utils.CurrencyExchangeInputValidation;
import com.veldevo.online.modules.currency_exchange.utils.CurrencyExchangeInputValidationImpl;

public final class CustomExchangeField extends LinearLayout implements View.OnFocusChangeListener, CurrencyExchangeInputValidation {

    /**
     * Source of the name, the icon URL and the buy rate shown in this row.
     */
    private final ExchangeRatesModel item;
    /**
     * Does the actual conversion and formatting; the interface methods below only forward to it.
     */
    private final CurrencyExchangeInputValidationImpl delegate;
    private ImageView imageViewIcon;
    private TextView textViewName;
    private EditText editTextSomoni;
    private EditText editTextForeign;
    /**
     * Holds the most recently attached watcher so onFocusChange can detach that same instance;
     * null until the field first gains focus.
     */
    private TextWatcher foreignWatcher;
    private TextWatcher somoniWatcher;

    public CustomExchangeField(ExchangeRatesModel item, Context context) {
        super(context);
        this.item = item;
        // The buy rate is narrowed to float before the delegate gets it.
        delegate = new CurrencyExchangeInputValidationImpl(item, (float) item.getRateBuy());
        bindingData();
    }

    @SuppressLint("SetTextI18n")
    private void bindingData() {
        // Inflates the layout into this view; the findViewById calls below depend on it running
        // first.
        inflate(getContext(), R.layout.item_new_exchange_rates, this);
        imageViewIcon = findViewById(R.id.imageViewIcon);
        textViewName = findViewById(R.id.textViewName);
        textViewName.setText(item.getIsoName());
        editTextForeign = findViewById(R.id.editTextForeign);
        editTextForeign.setOnFocusChangeListener(this);
        editTextSomoni = findViewById(R.id.editTextSomoni);
        // Starts the somoni field at the buy rate, with the number of decimals chosen by checkRUB
        // for this ISO name and a comma as the separator.
        editTextSomoni.setText(replaceDotWithComma(String.format("%." + checkRUB(item.getIsoName()) + "f", item.getRateBuy())));
        editTextSomoni.setOnFocusChangeListener(this);
        initEditTexts(editTextForeign, editTextSomoni);
        // Glide loads the icon in the background and sets it on the image view when it arrives.
        Glide.with(getContext()).load(item.getIcon()).into(imageViewIcon);
    }

    @SuppressLint("SetTextI18n")
    private void editTextForeign() {
        editTextForeign.addTextChangedListener(foreignWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Input starting with '.' is wiped; that setText fires this watcher again with
                    // empty text, which then puts "0,00" in the somoni field.
                    if (s.length() > 0 && s.charAt(0) == '.') {
                        editTextForeign.setText("");
                    } else {
                        String content = s.toString();
                        if (content.isEmpty()) {
                            editTextSomoni.setText("0,00");
                        } else if (validate(content) && Float.parseFloat(content) > 0) {
                            String converResult = convertForeignToSomoni(Float.parseFloat(content));
                            String somoniText = replaceDotWithComma(converResult);
                            editTextSomoni.setText(somoniText);
                        }
                    }
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void editTextSomoni() {
        editTextSomoni.addTextChangedListener(somoniWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Same rule as the foreign field, mirrored: a leading '.' clears this field,
                    // and the re-fired empty text writes "0,00" into the foreign field.
                    if (s.length() > 0 && s.charAt(0) == '.') {
                        editTextSomoni.setText("");
                    } else {
                        String content = s.toString();
                        if (content.isEmpty()) {
                            editTextForeign.setText("0,00");
                        } else if (validate(content) && Float.parseFloat(content) > 0) {
                            String converResult = convertSomoniToForeign(Float.parseFloat(content));
                            String foreignText = replaceDotWithComma(converResult);
                            editTextForeign.setText(foreignText);
                        }
                    }
                }
            }
        });
    }

    @Override
    public int checkRUB(String check) {
        return delegate.checkRUB(check);
    }

    @Override
    public void initEditTexts(EditText editTextForeign, EditText editTextSomoni) {
        delegate.initEditTexts(editTextForeign, editTextSomoni);
    }

    @Override
    public void setConvertType(boolean b) {
        delegate.setConvertType(b);
    }

    @Override
    public boolean validate(String content) {
        return delegate.validate(content);
    }

    @Override
    public String replaceDotWithComma(String converResult) {
        return delegate.replaceDotWithComma(converResult);
    }

    @Override
    public String convertForeignToSomoni(float amount) {
        return delegate.convertForeignToSomoni(amount);
    }

    @Override
    public String convertSomoniToForeign(float amount) {
        return delegate.convertSomoniToForeign(amount);
    }

    // Attaches the conversion watcher to the field that gained focus and detaches it on focus loss.
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // A null view becomes NO_ID, which matches neither field, so nothing happens.
        int viewId = v != null ? v.getId() : View.NO_ID;
        if (viewId == R.id.editTextForeign) {
            if (hasFocus) editTextForeign();
            else editTextForeign.removeTextChangedListener(foreignWatcher);
            return;
        }
        if (viewId == R.id.editTextSomoni) {
            if (hasFocus) editTextSomoni();
            else editTextSomoni.removeTextChangedListener(somoniWatcher);
            return;
        }
    }
}
