/*
 * Manages the user's profile, PIN, biometric flags and greeting data. Most reads and writes go
 * through a lazily created MySingletonRepository, but the greeting name and birthday are kept in a
 * separate "USER_DATA" SharedPreferences file. setUserModel converts the model, saves it through
 * setUserData, which also copies the name and birthday into the greeting store, and then records
 * the photo URL. happyBirthday compares the stored greeting birthday with today's month and day.
 * Token and device repositories come from Koin, which resolves them through GlobalContext.
 */
package com.veldevo.online.data.repository.impl

import android.content.Context
import android.content.SharedPreferences
import com.veldevo.online.common_api.auth.model.HelloUserModel
import com.veldevo.online.core.userRepository.model.UserModel
import com.veldevo.online.data.repository.DeviceRepository
import com.veldevo.online.data.repository.TokenRepository
import com.veldevo.online.data.repository.UserRepository
import com.veldevo.online.legacy.service.model.DeviceData
import com.veldevo.online.legacy.service.model.UserData
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.util.biometrics.BiometricHelper
import com.veldevo.online.legacy.util.helpers.BaseFunctions
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File
import java.util.Calendar
import org.koin.core.context.GlobalContext

class UserRepositoryImpl(
    val context: Context
): UserRepository, KoinComponent {

    /**
     * inject resolves the dependency on first access through getKoin(), so Koin must already be
     * started by then.
     */
    val tokenRepository: TokenRepository by inject()
    val deviceRepository: DeviceRepository by inject()

    /**
     * Created on first use, so building this class does not touch storage.
     */
    private val repository: MySingletonRepository by lazy {
        MySingletonRepository(context)
    }

    /**
     * Deletes and clear all photo from locale storage
     * */
    override fun deletePhotoFromLocaleStorage() {
        BaseFunctions.removeProfilePhotoLocaleStorage(context, repository.splashScreenImageURL)
        // walkBottomUp visits files before their parent directories, so each directory is already
        // emptied when its own delete runs. The Boolean result is discarded, so files that fail to
        // delete are skipped silently.
        File(context.cacheDir, "compressor").walkBottomUp().forEach {
            it.delete() || !it.exists()
        }
    }

    /**
     * Calendar.MONTH counts from zero, which is why one is added. For example, March 5 becomes
     * "03-05".
     */
    private fun getTodayAndMonth(): String {
        val calendar = Calendar.getInstance()
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH) + 1

        val formattedMonth = if (month < 10) "0$month" else month.toString()
        val formattedDay = if (day < 10) "0$day" else day.toString()

        return "$formattedMonth-$formattedDay"
    }

    /**
     * Saves the given profile photo URL
     */
    private fun loadsProfilePhotoIfNotExist(photoUrl: String?) {
        saveProfilePhoto(photoUrl)
    }

    override fun getKoin(): Koin {
        return GlobalContext.get()
    }

    override fun attestationName(): String? {
        return repository.getUserData()?.attestation_name
    }

    override fun getEmail(): String? = repository.getUserData()?.email
    override fun getEncodedPin(): String = repository.encodedPin
    override fun getPhotoUrl(): String? = repository.getIMGProfileUrl()
    override fun getPinLength(): Int? = repository.pinLength

    override fun getUUID(): String {
        return DeviceData.getUUID(context)
    }

    override fun getUserData(): UserData? = repository.getUserData()

    override fun getUserDataFromHello(): HelloUserModel {
        // A missing key returns the "" default, so with nothing saved the result is a model
        // holding empty strings.
        val pref: SharedPreferences? = context.getSharedPreferences("USER_DATA", Context.MODE_PRIVATE)
        val name = pref?.getString("USER_NAME", "")
        val dateBirth = pref?.getString("USER_BIRTHDAY", "")
        return HelloUserModel(name!!, dateBirth!!)
    }

    override fun getHash(token: String, code: String): String {
        // Uses deviceRepository.getUUID() as the device part of the hash.
        return BaseFunctions.getHash(token, deviceRepository.getUUID(), code)
    }

    override fun getPin(): String? {
        return repository.getPin()
    }

    override fun qrCode(): String? {
        return repository.getUserData()?.qr_code
    }

    override fun deleteProfileUrl() {
        repository.removeProfileUrl()
    }

    override fun removePin() {
        repository.removePin()
    }

    override fun removeUsingTouch() {
        repository.removeUsingTouch()
    }

    override fun saveProfilePhoto(photoUrl: String?) {
        // A null URL is ignored, and any exception thrown while storing the URL is swallowed.
        photoUrl?.let {
            try {
                repository.setIMGProfileUrl(it)
            } catch (_: Exception) {
            }
        }
    }

    override fun setPin(pinCode: String) {
        repository.setPin(pinCode)
    }

    override fun setPinLength(pinCode: String) {
        // Stores only the length of the PIN, so "1234" is saved as 4.
        repository.setPinLength(pinCode.length)
    }

    override fun setUserData(userData: UserData) {
        repository.setUserData(userData)

        // The greeting store is written only when both first_name and date_birth are non-null.
        // Otherwise the earlier greeting values stay in place.
        userData.first_name?.let {
            userData.date_birth?.let { it1 ->
                setUserDataFromHello(it, it1)
            }
        }

    }

    override fun setUserDataFromHello(name: String, dateBirthDay: String) {
        val pref = context.getSharedPreferences("USER_DATA", Context.MODE_PRIVATE)
        val editor = pref?.edit()
        editor?.putString("USER_NAME", name)
        editor?.putString("USER_BIRTHDAY", dateBirthDay)
        // apply writes to disk asynchronously, but the new values can be read back from the same
        // preferences at once.
        editor?.apply()
    }


    override fun setUserModel(userModel: UserModel) {
        // The photo URL is saved after the user data, through saveProfilePhoto, which ignores a
        // null URL.
        setUserData(UserData.generateUserData(userModel))
        loadsProfilePhotoIfNotExist(userModel.photoUrl)
    }

    override fun checkEnableBiometric(): Boolean {
        // The checks short-circuit from left to right, so the stored flags are read only when
        // biometrics are available on the device.
        return BiometricHelper.isAvailable(context) &&
                repository.usingTouch &&
                repository.checkPin()
    }

    override fun checkPin(): Boolean {
        return repository.checkPin()
    }

    override fun checkPinWithRemove(): Boolean {
        // Unlike checkEnableBiometric, this requires the dialog-show flag in place of checking
        // that the device supports biometrics.
        return repository.checkUsingTouchDialogShow() &&
                repository.usingTouch &&
                repository.checkPin()
    }

    override fun checkProfilePhoto(): Boolean {
        return BaseFunctions.checkProfilePhoto(context,
            repository.getIMGProfileUrl())
    }

    override fun clearGreetingUser() {

        val pref: SharedPreferences? = context.getSharedPreferences(
            "USER_DATA", Context.MODE_PRIVATE
        )

        // Each key is removed through its own editor, and each editor is applied separately.
        pref?.edit()?.remove("USER_NAME")?.apply()
        pref?.edit()?.remove("USER_BIRTHDAY")?.apply()


    }

    override fun happyBirthday(): Boolean {

        val todayAndMonth = getTodayAndMonth()
        val userDate = getUserDataFromHello()
        val dateBirth = userDate.dateBirthDay

        // Uses a substring match, so a stored "1990-03-05" matches a today value of "03-05". An
        // empty stored birthday never matches.
        return dateBirth.contains(todayAndMonth)
    }

    override fun regPinBiometric() {
        if (BiometricHelper.isAvailable(context) &&
            repository.checkUsingTouchDialogShow() &&
            repository.usingTouch
        )
            // Reads the PIN twice and passes only a non-empty PIN to processEncryptedData.
            repository.getPin()?.let { if (it.isNotEmpty()) repository.getPin()?.let { it1 -> BiometricHelper(context).processEncryptedData(it1) } }
    }
}
