package com.veldevo.online.legacy.mvvm.module.credit.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldevo.online.R;
import com.veldevo.online.core.menu.model.PaymentData;
import com.veldevo.online.utils.custom_payment_fields.BaseFieldType;

/**
 * Only for displaying data without interacting with user
 */
public final class CustomLabelFieldView extends BaseFieldType {

    /**
     * No parent view group is passed to the base field type, and the layout holds only a title, a
     * body and two icons.
     */
    public CustomLabelFieldView(Context context, PaymentData.Params params, LayoutInflater layoutInflater) {
        super(context, params, layoutInflater, R.layout.custom_label_field_view, null);
    }

    /**
     * The placeholder is used as the title, and the body stays empty when params carry no value.
     */
    @Override
    public void onViewCreated(View rootView, PaymentData.Params params) {
        ((TextView) findViewById(R.id.titleTextView)).setText(params.getInput_placeholder());
        ((TextView) findViewById(R.id.bodyTextView)).setText(params.getValue() == null ? null : params.getValue().getDefault_value());
    }

    @Override
    public ImageView getInfoImageView() {
        return findViewById(R.id.infoImageView);
    }

    @Override
    public ImageView getIconImageView() {
        return findViewById(R.id.iconImageView);
    }

    @Override
    public boolean validate() {
        // A read-only label has nothing to check, so it never blocks form validation.
        return true;
    }

    @Override
    public Object getValue() {
        // Submits the default id, not the displayed default value, and returns null when params
        // carry no value.
        return getParams().getValue() == null ? null : getParams().getValue().getDefault_id();
    }
}
