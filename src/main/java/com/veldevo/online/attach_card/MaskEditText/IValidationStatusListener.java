/*
 * Callback contract reporting either the validation rule that was selected or that none was found.
 */
package com.veldevo.online.attach_card.MaskEditText;

import com.veldevo.online.attach_card.MaskEditText.model.ValidationRule;

public abstract interface IValidationStatusListener {
    public abstract void onRuleSelected(ValidationRule callback);

    public abstract void onRuleNotFound();
}
