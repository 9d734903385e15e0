/*
 * Runs the card attachment form. It loads the card types, turns them into mask rules, validates
 * the entered fields and sends the attach, confirm and retry requests. fetchCardFormData must
 * succeed first, because it fills card_types and icons_url, which validateCardNumber and
 * onRuleSelected read. The mask field reports the matching rule through the listener callbacks,
 * which set the selected type that validate and requestAttachCard read. Each request runs on the
 * IO dispatcher between setLoading(true) and setLoading(false), and sends failures to
 * errorHandler.
 */
package com.veldevo.online.legacy.mvvm.module.accounts.card_attach.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.R
import com.veldevo.online.attach_card.MaskEditText.IValidationStatusListener
import com.veldevo.online.attach_card.MaskEditText.model.ValidationRule
import com.veldevo.online.legacy.mvvm.core.BaseViewModel
import com.veldevo.online.legacy.mvvm.module.accounts.card_attach.model.CardFormModel
import com.veldevo.online.legacy.mvvm.module.accounts.card_attach.model.CardTypeModel
import com.veldevo.online.legacy.service.model.CardAttachResponseData
import com.veldevo.online.legacy.service.model.ResponseData
import com.veldevo.online.legacy.service.repository.remote.repositories.CardsRepository
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import java.util.ArrayList
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CardAttachViewModel(application: Application):
    BaseViewModel(application), IValidationStatusListener {

    /**
     * Icon base URL built by fetchCardFormData. It stays null until a fetch succeeds, and while it
     * is null onRuleSelected leaves the icon unchanged.
     */
    private var icons_url:String? = null

    private val _rejectDialogMessage = MutableLiveData<String>()
    var rejectDialogMessage: LiveData<String> = _rejectDialogMessage


    //region Card number
    private  val _cardNumberValidationMessage= MutableLiveData<String>()
    val cardNumberValidationMessage: LiveData<String> = _cardNumberValidationMessage
    //endregion

    //region Card hold name
    private val _cardHolderValidationMessage = MutableLiveData<String>()
    val cardHolderValidationMessage: LiveData<String> = _cardHolderValidationMessage
    //endregion

    //region Expired date
    private val _expiredDateValidationMessage = MutableLiveData<String>()
    val expiredDateValidationMessage: LiveData<String> = _expiredDateValidationMessage
    //endregion

    //region CVV
    private val _cardCVVMessage = MutableLiveData<String>()
    val cardCVVMessage:LiveData<String> = _cardCVVMessage
    //endregion

    //region Selected card icon url
    private val _selected_card_icon = MutableLiveData<String>()
    var selected_card_icon: LiveData<String> = _selected_card_icon
    //endregion

    //region selectedCardType
    private val _selectedCardTypeModel = MutableLiveData<CardTypeModel>()
    var selectedCardTypeModel: LiveData<CardTypeModel> = _selectedCardTypeModel
    //endregion
    var card_types:List<CardTypeModel> = arrayListOf()
    private val repository = CardsRepository(application)

    fun fetchCardFormData(cardType:String):LiveData<ArrayList<CardTypeModel>> {
        val result = MutableLiveData<ArrayList<CardTypeModel>>()
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            val responseData = repository.fetchCardFormData(cardType)
            if (responseData.isSuccess()){
                val data = responseData.data as CardFormModel
                // The base is the server prefix, then the display-metrics value from
                // BaseFunctions, then a slash. onRuleSelected appends the type's icon name to it.
                icons_url = "${data.meta?.icons_url}${BaseFunctions.getDisplayMetrics(app)}/"
                card_types = data.data.cardTypes
                result.postValue(data.data.cardTypes)
            }else
                errorHandler.postValue(responseData)
            setLoading(false)
        }
        return result
    }

    /**
     * The mask field calls this when the input matches a rule, and the rule's data is the
     * CardTypeModel stored by getValidationRulesForMaskEditText. It sets value rather than posting
     * it, so it must run on the main thread.
     */
    override fun onRuleSelected(validationRule: ValidationRule) {
        (validationRule.data as CardTypeModel?)?.let{ type ->
            _selectedCardTypeModel.value = type
            icons_url?.let { url->
                _selected_card_icon.value = "$url${type.icon}"
            }
        }
    }

    /**
     * Builds one rule per card type, in the same order. Mask and regex are copied only where the
     * type has them, and the type itself is stored as data for onRuleSelected.
     */
    fun getValidationRulesForMaskEditText(card_types:List<CardTypeModel>):ArrayList<ValidationRule> {
        val list = ArrayList<ValidationRule>()
        for (t in card_types) {
            list.add(ValidationRule().apply {
                t.chars_mask?.let {
                    chars_mask = it
                }
                t.regex?.let { this.regexp = it }
                this.isEnable = t.isEnabled
                this.data = t
            })
        }
        return list
    }

    /**
     * Clears the selection, so validate skips its disabled-type check and requestAttachCard sends
     * an empty account type id.
     */
    override fun onRuleNotFound() {
        _selected_card_icon.value = null
        _selectedCardTypeModel.value = null
    }

    fun validate(cardNumber:String,
                 month_year:String,
                 holder:String? = null,
                 cvc:String? = null):Boolean{
         // A selected but disabled type fails at once, before any field check, so no messages are
         // posted.
         selectedCardTypeModel.value?.let{
             if (!it.isEnabled)
                 return false
         }
        // every check runs so that all validation messages are posted
        var result = validateCardNumber(cardNumber) and validateCardIsExpired(month_year)
        // Holder and CVC are checked only when both are given. If either is null, neither is
        // checked.
        if (holder != null && cvc != null){
            result = result and validateCardCVC(cvc) and validateCardHolder(holder)
        }
        return result
    }

    /**
     * Tries the types in order and accepts the first one whose regex is found in the number and
     * whose mask length, if it has a mask, equals the number's length. For example, mask "0000
     * 0000 0000 0000" gives 16, so a 15-digit number fails that type even when the regex matches.
     * The message is posted only when the last type has a regex and fails. With no types loaded,
     * it returns false silently.
     */
    fun validateCardNumber(cardNumber:String):Boolean {
        val cardSize = card_types.size-1
        for (i in 0..cardSize) {
            val card_type = card_types[i]
            var card_number_len = 0

            card_type.chars_mask?.let {
                val mask = it.trim().replace(" ", "")
                card_number_len = mask.length
            }

            card_type.regex?.let { regex ->
                val pattern = Pattern.compile(regex)
                val matcher = pattern.matcher(cardNumber)

                // find() succeeds on a match anywhere in the text, so a regex without anchors also
                // accepts a number that merely contains the pattern.
                var matchesExpressionsResult = matcher.find()

                if (card_number_len > 0 && cardNumber.length != card_number_len)
                    matchesExpressionsResult = false

                if (matchesExpressionsResult) {
                    return true
                } else if (i == cardSize && !matchesExpressionsResult) {
                    _cardNumberValidationMessage.postValue(app.getString(R.string.invalide_card_number))
                    return false
                }
            }
            if (i == cardSize)
                return false
        }
        return false
    }

    /**
     * Checks the MM/YY shape: a 5-character value passes when its first two characters parse to a
     * number of at most 12. For example, "13/25" posts wrong_date and "1/25" posts
     * mm_yy_is_incorrect.
     */
    fun validateCardIsExpired(month_year:String):Boolean {
        try {
            if (month_year.length == 5) {
                val month = month_year.substring(0, 2).toInt()
                if (month <= 12) {
                    return true
                } else {
                    _expiredDateValidationMessage.postValue(app.getString(R.string.wrong_date))
                    return false
                }
            }else{
                _expiredDateValidationMessage.postValue(app.getString(R.string.mm_yy_is_incorrect))
                return false
            }
        } catch (e:Exception) {
            return true
        }
    }

    /**
     * Accepts exactly three characters. Any other length, including empty, posts the cvv message.
     */
    fun validateCardCVC(CVC:String): Boolean {
        if (CVC.isEmpty() || CVC.length != 3){
            _cardCVVMessage.postValue(app.getString(R.string.cvv))
            return false
        }
        return true
    }

    fun requestAttachCard(cardType:String,
                          pan:String,
                          date_exp:String,
                          holder:String? = null,
                          cvv:String? = null)
            : MutableLiveData<CardAttachResponseData> {
        // Each call returns a fresh LiveData that gets a value only on success, so the caller must
        // observe this instance.
        val result = MutableLiveData<CardAttachResponseData>()
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            // The account type id comes from the type last reported by onRuleSelected. With no
            // selection, an empty string is sent.
            val account_type_id = _selectedCardTypeModel.value?.account_type_id?:""
            val responseData = repository.requestCardAttach(account_type_id,
                cardType,
                pan,
                date_exp,
                holder,
                cvv)
            if (responseData.isSuccess()){
                result.postValue(responseData.data as CardAttachResponseData)
            }else{
                errorHandler.postValue(responseData)
            }
            setLoading(false)
        }
        return result
    }

    fun requestCardAttachConfirm(cardType:String,
                                 job_id:String,
                                 code:String)
            : LiveData<ResponseData<Any>> {
        // Unlike the other requests, a status 400 with error code 18 is posted to the result, so
        // observers must check isSuccess before treating a value as a success.
        val result = MutableLiveData<ResponseData<Any>>()
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            val responseData = repository.requestCardAttachConfirm(cardType, job_id, code)
            if (responseData.isSuccess()){
                result.postValue(responseData)
            }else{
                if (responseData.rStatusCode == 400 &&
                    responseData.rErrorCode == 18){
                    // authorization failed
                    result.postValue(responseData)
                }else{
                    errorHandler.postValue(responseData) // default error handler
                }
            }
            setLoading(false)
        }
        return result
    }

    fun requestCardAttachRetry(cardType:String, job_id:String)
            : MutableLiveData<String> {
        val result = MutableLiveData<String>()
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            val responseData = repository.requestCardAttachRetry(cardType, job_id)
            if (responseData.isSuccess()){
                // On success the result carries the job_id that was passed in, not any data from
                // the response.
                result.postValue(job_id)
            }else{
                errorHandler.postValue(responseData)
            }
            setLoading(false)
        }
        return result
    }


    /**
     * An empty name posts the name-and-surname message. Otherwise only Latin letters and spaces
     * are allowed, so "AB CD" passes while "AB-CD" posts enter_in_latin. A name made only of
     * spaces also passes.
     */
    fun validateCardHolder(holder:String):Boolean{
        when{
            holder.isEmpty() -> {
                _cardHolderValidationMessage.postValue(
                    app.getString(R.string.incorrectly_specified_name_and_surname))
                return false
            }!Pattern.compile("^[a-zA-Z ]*$").matcher(holder).matches() -> {
                _cardHolderValidationMessage.postValue(app.getString(R.string.enter_in_latin))
                return false
            }
        }
        return true
    }
}
