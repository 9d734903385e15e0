/*
 * Holds the selected country and the Next button state for a new phone number, checks the number
 * against that country's pattern, and asks the API to send an SMS to the full number. Everything
 * reads the selected country. Init posts a default from the given list, setCountryCodeData
 * replaces it, and checkPhone, checkCountryCode and sendSmsToNewPhoneNumber all read it.
 */
package com.veldevo.online.modules.profile_phone_change.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veldevo.online.common_api.auth.model.CountryModel
import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.modules.profile_phone_change.model.PhoneChangeBodyModel
import com.veldevo.online.modules.profile_phone_change.model.PhoneChangeResponseModel
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegNewPhoneNumberViewModel(
    private val internationalCode: ArrayList<CountryModel>
) : BaseViewModel() {

    private val _selectedCountry = MutableLiveData<CountryModel>()
    val selectedCountry : LiveData<CountryModel>
            get() = _selectedCountry

    private val _buttonNextStatusVisibility = MutableLiveData(false)
    val buttonNextStatusVisibility: LiveData<Boolean>
        get() = _buttonNextStatusVisibility

    var countryCodes: List<CountryModel> = ArrayList<CountryModel>()

    init {
        countryCodes = internationalCode
        // postValue applies the value later on the main thread, so currentCountry can still return
        // null right after construction.
        _selectedCountry.postValue(getDefaultCountryCode(countryCodes))
    }

    /**
     * Validation with country regexp
     */
    fun checkPhone(phone: String): Boolean {
        // Returns false when no country is selected, the country has no regexp, or the phone is
        // empty; matches() requires the whole string to fit the pattern, not just a prefix.
        currentCountry()?.regexp?.also {
            if (phone.isNotEmpty()) {
                currentCountry()!!.let {
                    val pattern: Pattern = Pattern.compile(it.regexp)
                    val matcher: Matcher = pattern.matcher(phone)
                    return@checkPhone matcher.matches()
                }
            }
        }
        return false
    }

    fun sendSmsToNewPhoneNumber(phone: String): LiveData<PhoneChangeResponseModel> {
        val data = MutableLiveData<PhoneChangeResponseModel>()
        // The LiveData is returned at once and filled later from the IO thread, which is why
        // postValue is used below.
        viewModelScope.launch(Dispatchers.IO) {
            // The country code is prepended with no separator, e.g. code 7 and phone 9001234567
            // give 79001234567.
            val phoneFull = currentCountry()?.code.toString() + phone
            val result = getGenericResult {
                apiService.sendSmsToNewPhoneNumber(
                    PhoneChangeBodyModel(
                        phoneNumber = phoneFull
                    )
                )
            }
            // A failed result posts nothing; on success the meta is posted even when body or meta
            // is null.
            if (result.isSuccess) result.body?.meta.also {
                data.postValue(it)
            }
        }
        return data
    }

    fun currentCountry(): CountryModel?{
            return selectedCountry.value
        }

        /**
         * Default value in list as country
         */
        private fun getDefaultCountryCode(list: List<CountryModel>): CountryModel?{
            val code = list.find { it.is_default }
            if (code == null) {
                // Falls back to the first entry when none is marked default; an empty list throws
                // here.
                return list[0]
            }
            return code
        }

        /**
         * The input must include the leading plus, e.g. code 7 matches only "+7".
         */
        fun checkCountryCode(code: String) = code == "+" + _selectedCountry.value?.code

        fun setCountryCodeData(data: CountryModel){
            // setValue must be called on the main thread.
            _selectedCountry.value = data
        }

    fun setEnabledButtonNext(visibility: Boolean) {
        _buttonNextStatusVisibility.value = visibility
    }
}
