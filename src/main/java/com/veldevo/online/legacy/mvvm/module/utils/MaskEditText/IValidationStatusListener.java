/*
 * Callback for a rule lookup: onRuleSelected receives the matched ValidationRule, and
 * onRuleNotFound signals that no rule matched.
 */
package com.veldevo.online.legacy.mvvm.module.utils.MaskEditText;

import com.veldevo.online.attach_card.MaskEditText.model.ValidationRule;

public interface IValidationStatusListener {
    void onRuleNotFound();

    void onRuleSelected(ValidationRule aValidationRule);
}
