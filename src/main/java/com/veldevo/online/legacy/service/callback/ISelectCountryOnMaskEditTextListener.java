/*
 * Callback that receives the validation rules for a country code chosen in a masked input field.
 */
package com.veldevo.online.legacy.service.callback;

import com.veldevo.online.core.menu.model.PaymentData;

public interface ISelectCountryOnMaskEditTextListener {
    public void OnCountryCodeSelected(PaymentData.ValidationRules data);
}
