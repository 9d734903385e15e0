/*
 * Drives the phone-number step of authentication. sendAuthHello obtains the first token, calls
 * authHello with the device model and stores the reply in data. It also saves the RSA public key,
 * turns each country icon name into a full URL, and posts the default country to selectedCountry.
 * The selected country then drives checkPhone, checkCountryCode and the prefix used by
 * sendPhoneNumber. sendPhoneNumber relies on data and a selected country being set first, so
 * sendAuthHello must have completed before it.
 */
package com.veldevo.online.auth.authentication.vm

import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veldevo.online.common.callback.IBottomSheetDialogListener
import com.veldevo.online.common_api.auth.AuthApi
import com.veldevo.online.common_api.auth.model.AuthHello
import com.veldevo.online.common_api.auth.model.AuthSendPhone
import com.veldevo.online.common_api.auth.model.CountryModel
import com.veldevo.online.common_api.auth.model.PhoneModel
import com.veldevo.online.core.Dispatchers
import com.veldevo.online.core.analytics.firebase.FireBaseRepository
import com.veldevo.online.core.cloudErrorHandlerRepository.HandleCloudRequest
import com.veldevo.online.core.cryptRepository.FirstTokenRepository
import com.veldevo.online.core.deviceRepository.DeviceRepository
import com.veldevo.online.core.imageLoadRepository.ImageLoader
import com.veldevo.online.core.localRepository.SavePublicKey
import com.veldevo.online.core.tokenRepository.TokenRepository
import com.veldevo.online.core_ui.bottmSheetDialog.model.UniversalBottomSheetModel
import com.veldevo.online.core_ui.vm.BaseNetworkViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.runBlocking
import java.util.regex.Pattern

class PhoneNumberViewModel(
	analyticsRepository: FireBaseRepository,
	private val tokenRepository: TokenRepository,
	private val authApi: AuthApi,
	private val deviceRepository: DeviceRepository,
	private val imageLoaderRepository: ImageLoader,
	private val firstTokenRepository: FirstTokenRepository,
	private val savePublicKey: SavePublicKey,
	handleCloudRequest: HandleCloudRequest,
	dispatchers: Dispatchers
) : BaseNetworkViewModel(
	handleCloudRequest,
	analyticsRepository,
	dispatchers
), IBottomSheetDialogListener {

	override fun screenName() = "authentication_phone_number_screen"


	var data: AuthHello? = null
	var isShown: Boolean = false
	var countryCodes: List<CountryModel> = mutableListOf()
	/**
	 * Returns true only when the current country has a regexp, the phone is non-empty and the
	 * whole string matches, since matches() anchors both ends. For example, the pattern \d{3}
	 * accepts "123" but rejects "1234". A missing country or pattern gives false.
	 */
	fun checkPhone(phone: String): Boolean {
		var valid = false
		currentCountry()?.regexp?.let { pattern ->
			if (phone.isNotEmpty()) {
				val compile = currentCountry()!!.regexp?.let { Pattern.compile(it) }
				val matcher = compile?.matcher(phone)
				valid = matcher?.matches() == true
			}
		}

		return valid
	}

	/**
	 * Each call returns a new LiveData, filled by postValue from the background callback. For
	 * example, code "7" plus "9001234567" gives "79001234567", with no "+". The full and masked
	 * numbers are also written onto data for later steps.
	 */
	fun sendPhoneNumber(phoneNumberWithoutCountryCode: String, phoneNumberMasked: String): LiveData<AuthSendPhone> {
		val result: MutableLiveData<AuthSendPhone> = MutableLiveData()
		val phoneNumber = "${currentCountry()?.code}$phoneNumberWithoutCountryCode"
		data?.phoneNmber = phoneNumber
		data?.phoneNumberMasked = phoneNumberMasked
		dispatchers.launchBackground {
			// The temporary token from the hello reply replaces the first token as the access
			// token before authPhone is called.
			data?.temporary_token?.let {
				tokenRepository.accessToken(it)
			}
			cloudResult(
				{ response ->
					val meta = response?.meta!!
					result.postValue(
						AuthSendPhone(
							meta.temporary_token,
							meta.wait_settings,
							meta.timeout_confirm_code
						)
					)
				}, call = {
					authApi.authPhone(PhoneModel(phoneNumber))
				}
			)
		}
		return result
	}


	private val _imageViewNextStatusVisibility: MutableLiveData<Boolean> = MutableLiveData(false)
	val imageViewNextStatusVisibility: LiveData<Boolean> = _imageViewNextStatusVisibility


	private val mContacts = MutableLiveData<UniversalBottomSheetModel>()
	val contacts: LiveData<UniversalBottomSheetModel> = mContacts

	private val _toast = MutableSharedFlow<String>()
	val toast = _toast.asSharedFlow()

	private val _selectedCountry = MutableLiveData<CountryModel>()
	val selectedCountry: LiveData<CountryModel> = _selectedCountry

	private val _retryHelloRequest = MutableLiveData<String>()
	val retryHelloRequest: LiveData<String> = _retryHelloRequest

	private val _intent = MutableSharedFlow<Unit>()
	val intent = _intent.asSharedFlow()

	private fun currentCountry() = selectedCountry.value

	/**
	 * Picks the country flagged is_default, else the first one. An empty list throws
	 * IndexOutOfBoundsException.
	 */
	private fun getDefaultCountryCode(list: List<CountryModel>): CountryModel = list.find {
		it.is_default == true
	} ?: list[0]

	/**
	 * The stored code has no "+", so code "7" matches the input "+7".
	 */
	fun checkCountryCode(code: String): Boolean = code == "+" + currentCountry()?.code

	fun loadIcon(iconName: String, imageViewFlag: ImageView) {
		imageLoaderRepository.load(iconName, imageViewFlag)
	}

	/**
	 * Clears isShown when the bottom sheet closes.
	 */
	override fun onDialogHide() {
		isShown = false
	}

	fun sendAuthHello() {
		dispatchers.launchBackground {
			// runBlocking holds this background coroutine until the first token is available, so
			// the token is set before authHello runs.
			val token: String = runBlocking {
				firstTokenRepository.getFirstToken()
			}
			tokenRepository.accessToken(token)
			val model = deviceRepository.deviceModel
			cloudResult(
				{ response ->
					data = response?.meta!!
					data?.let { authHello ->
						savePublicKey.save(authHello.rsa_public_key_base64)
						authHello.country_codes.forEach {
							// Rewrites each icon name in place as iconsUrl + displayMetrics + "/"
							// + name. loadIcon later receives this full path.
							it.iconName =
								authHello.iconsUrl + deviceRepository.displayMetrics + "/" + it.iconName
						}
						// postValue is used because this runs off the main thread.
						_selectedCountry.postValue(getDefaultCountryCode(authHello.country_codes))
						countryCodes = authHello.country_codes
					}
				},
				call = {
					authApi.authHello(model)
				}
			)
		}
	}

	/**
	 * setValue must be called on the main thread.
	 */
	fun setCountryCodeData(data: CountryModel) = _selectedCountry.setValue(data)

	/**
	 * Also uses setValue, so it must be called from the main thread.
	 */
	fun setEnabledImageViewNext(isEnable: Boolean) = _imageViewNextStatusVisibility.setValue(isEnable)

}
