package com.veldevo.online.legacy.util.widget.MaskEditText

import android.text.Editable
import android.widget.EditText
import com.veldevo.online.core.menu.model.PaymentData
import com.veldevo.online.legacy.service.callback.ISelectCountryOnMaskEditTextListener
import java.util.regex.Pattern

/**
 * Picks the mask of the first validation rule whose regexp matches the digits of the text (e.g.
 * the country code of a phone number), tells validationRuleSelectedCallback, and formats by it.
 */
class MultyMaskTextWatcher(
    editText: EditText,
    private val validationRules: ArrayList<PaymentData.ValidationRules>,
) : MaskTextWatcher(editText, "") {

    var validationRuleSelectedCallback: ISelectCountryOnMaskEditTextListener? = null
    private var selectedRule: PaymentData.ValidationRules? = null

    fun checkIsHasMusk(): Boolean = mask.isNotEmpty()

    override fun afterTextChanged(s: Editable) {
        val digits = s.toString().replace(Regex("[^0-9]"), "")
        val rule = validationRules.firstOrNull { rule ->
            rule.regexp != null && Pattern.compile(rule.regexp).matcher(digits).find()
        }
        mask = rule?.chars_mask?.replace('_', '#') ?: ""
        if (rule != null && rule !== selectedRule) validationRuleSelectedCallback?.OnCountryCodeSelected(rule)
        selectedRule = rule
        super.afterTextChanged(s)
    }
}
