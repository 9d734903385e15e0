/*
 * Builds a MainActivityIntentModel from a phone number typed by the user, with a fixed service id
 * and an empty amount, and publishes it through LiveData. formatPhoneNumber counts the digits to
 * pick a country code, prepends that code, then adds a leading plus if there is none.
 */
package com.veldevo.online.modules.autolink.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veldevo.online.common_api.auth.model.MainActivityIntentModel
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core_ui.vm.BaseViewModel

class NumberLinkViewModel(
    combine: FireBaseRepository,
    dispatchers: Dispatchers
) : BaseViewModel(combine, dispatchers) {

    private val _mainActivityIntentModel = MutableLiveData<MainActivityIntentModel>()
    val mainActivityIntentModel: LiveData<MainActivityIntentModel> = _mainActivityIntentModel

    fun makeServiceModelByPhoneNumber(phoneNumber: String) {
        val formatPhone = formatPhoneNumber(phoneNumber)
        // postValue queues the update for the main thread, so this can be called from a background
        // thread.
        _mainActivityIntentModel.postValue(
            MainActivityIntentModel(
                service = MainActivityIntentModel.Service(
                    SERVICE_ID = "96e8b785-b1b9-11e8-904b-b06ebfbfa715",
                    SERVICE_NUMBER = formatPhone,
                    SERVICE_AMOUNT = EMPTY_STRING
                )
            )
        )
    }

    // The digit count decides the country code; the code is prepended to the number as entered.
    private fun formatPhoneNumber(phoneNumber: String): String {
        var num = phoneNumber.filter { it.isDigit() }
        // For example, "9123456789" has 10 digits and becomes "+79123456789", while "901234567"
        // has 9 digits and becomes "+992901234567". Any other digit count keeps the input as it
        // is.
        num = when (num.length) {
                RUSSIAN_NUMBER_LENGTH -> makeFullNumberFormat(RUSSIA_COUNTRY_CODE, phoneNumber)
                TJK_NUMBER_LENGTH -> makeFullNumberFormat(TJK_COUNTRY_CODE, phoneNumber)
                else -> phoneNumber
            }
        return num.ensurePrefix(PLUS_PREFIX)
    }

    private fun makeFullNumberFormat(countryCode : String, phoneNumber: String)  = "$countryCode$phoneNumber"

    /**
     * This adds the prefix only when it is absent, so input that already starts with "+" keeps a
     * single plus.
     */
    private fun String.ensurePrefix(prefix: String) = if (startsWith(prefix)) this else prefix + this

    override fun screenName(): String? = null

    private companion object {
        private const val TJK_NUMBER_LENGTH = 9
        private const val RUSSIAN_NUMBER_LENGTH = 10
        private const val TJK_COUNTRY_CODE = "992"
        private const val RUSSIA_COUNTRY_CODE = "7"
        private const val PLUS_PREFIX = "+"
        private const val EMPTY_STRING = ""
    }
}
