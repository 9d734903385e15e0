/*
 * Builds a read-only label row in a payment form from one PaymentData.Params. The constructor
 * inflates the label layout, applies the hidden flag and the placeholder header, and seeds the
 * body from the parameter's default value and id. setBody changes the shown text and keeps
 * default_value in step with it, so getValue and getAmount read what the label last displayed, or
 * what a setter stored. getValue reports the id ahead of the text, and getAmount turns the text
 * into a number only when the parameter depends on a "total" input.
 */
package com.veldevo.online.legacy.util.widget.payment.payment_widget_genesis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import kotlin.text.StringsKt;

import com.veldevo.online.core.menu.model.PaymentData;
import com.veldevo.online.databinding.WidgetPaymentLabelBinding;
import com.veldevo.online.legacy.util.helpers.BaseFunctions;
import com.veldevo.online.legacy.view.ui.activities.IdentificationFormActivity;

import java.util.ArrayList;

public final class LabelOutputType {
   private final PaymentData.Params params;
   private String default_value;
   private String default_id;
   private WidgetPaymentLabelBinding binding;

   public final WidgetPaymentLabelBinding getBinding() {
      return this.binding;
   }

   public final void setBinding(WidgetPaymentLabelBinding binding) {
      this.binding = binding;
   }

   public LabelOutputType(Context context, LayoutInflater layoutInflater, PaymentData.Params params) {
      super();
      this.params = params;
      // The binding is inflated with no parent, so its root is not attached anywhere here; whoever
      // holds this object has to add getBinding().getRoot() to a layout.
      WidgetPaymentLabelBinding inflated = WidgetPaymentLabelBinding.inflate(layoutInflater);
      this.binding = inflated;
      // A hidden parameter takes no space in the form but still answers
      // getValue and getAmount.
      if (params.is_hidden()) {
         this.binding.getRoot().setVisibility(View.GONE);
      }

      if (params.getInput_placeholder() != null) {
         this.binding.textViewHead.setText(params.getInput_placeholder());
      }

      PaymentData.Value value = params.getValue();
      // Both defaults come from the same Value, so a missing Value leaves both null, and getValue
      // then falls back to an empty string.
      this.default_value = value != null ? value.getDefault_value() : null;
      PaymentData.Value idValue = params.getValue();
      this.default_id = idValue != null ? idValue.getDefault_id() : null;
      CharSequence defaultValue = (CharSequence)this.default_value;
      boolean isEmpty;
      // Null and empty default values are treated alike: neither is written to the body, so the
      // layout's own body text stays.
      if (defaultValue != null && defaultValue.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (!isEmpty) {
         this.setBody(this.default_value);
      }

      // On the identification form the image beside the label is removed entirely.
      if (context instanceof IdentificationFormActivity) {
         this.binding.imageView.setVisibility(View.GONE);
      }

   }

   public final String getDefault_value() {
      return this.default_value;
   }

   public final void setDefault_value(String default_value) {
      this.default_value = default_value;
   }

   public final String getDefault_id() {
      return this.default_id;
   }

   public final void setDefault_id(String default_id) {
      this.default_id = default_id;
   }

   public final void setBody(String body) {
      this.binding.textViewBody.setText(body);
      this.default_value = body;
   }

   public final String getValue() {
      // Example: id "7" with text "Main account" gives "7"; no id with that text gives "Main
      // account"; neither gives "".
      return this.default_id != null ? this.default_id : (this.default_value != null ? this.default_value : "");
   }

   public final double getAmount() {
      PaymentData.Value value = this.params.getValue();
      ArrayList<PaymentData.Dependencies> dependencies = value != null ? value.getDependencies() : null;
      // The amount counts only if a dependency is named "total", compared case-sensitively because
      // ignoreCase is false, and the text passes BaseFunctions.checkIsNumber. For example, text
      // "150.5" gives 150.5, while no such dependency, null text or non-numeric text gives 0.0.
      if (dependencies != null && dependencies.size() > 0) {
         for (PaymentData.Dependencies dependency : dependencies) {
            if (StringsKt.equals(dependency.getInput_name(), "total", false) && this.default_value != null && BaseFunctions.checkIsNumber(this.default_value)) {
               return Double.parseDouble(this.default_value);
            }
         }
      }

      return 0.0D;
   }

   public final PaymentData.Params getParams() {
      return this.params;
   }
}
