/*
 * Implements SettingsRepository by passing each read and write to one of two stores.
 * SharedPreferencesRepository holds the menu, menu version, pin length, image URL, sliding flag
 * and service settings. MySingletonRepository holds the editable flag, the AR dialog flag, sync
 * parameters, the cashback flag and the button list. The main notification URL lives only in this
 * instance's memory.
 */
package com.veldevo.online.data.repository.impl

import android.content.Context
import com.veldevo.online.core.serviceRepository.model.FloatActionButton
import com.veldevo.online.data.repository.DeviceRepository
import com.veldevo.online.data.repository.SettingsRepository
import com.veldevo.online.legacy.service.model.authentication.AuthentificationData
import com.veldevo.online.legacy.service.repository.MySingletonRepository
import com.veldevo.online.legacy.service.repository.local.SharedPreferencesRepository
import java.util.ArrayList

class SettingsRepositoryImpl(val context: Context, private val deviceRepository: DeviceRepository) :SettingsRepository {

    private val repository by lazy { MySingletonRepository(context) }
    private val sharedPreferencesRepository = SharedPreferencesRepository(context)

    /**
     * Kept only in memory, so it is null in each new instance until setMainNotificationUrl is
     * called.
     */
    private var mainNotificationUrl :String? = null;
    override fun getIconUrl(): String? {
        return sharedPreferencesRepository.imgUrl
    }

    override fun isArShowedDialog(): Boolean {
        return repository.isArShowedDialog
    }

    override fun isHasMenu(): Boolean {
        return sharedPreferencesRepository.isHasMenu
    }

    override fun getServiceSettings() {
        sharedPreferencesRepository.serviceSettings
    }

    override fun getMenu(): String {
        return sharedPreferencesRepository.menu
    }

    override fun getMenuVersion(): Int {
        return sharedPreferencesRepository.menuVersion
    }

    override fun getPinLength(): Int {
        return sharedPreferencesRepository.pinLength
    }

    /**
     * Reads the editable flag from MySingletonRepository, while putIsEditable writes to
     * SharedPreferencesRepository, so the two methods use different stores.
     */
    override fun isEditable(): Int {
        return repository.isEditable()
    }

    override fun refreshToken(): String? {
        return sharedPreferencesRepository.refreshToken
    }

    override fun getSliding(): Boolean {
        return sharedPreferencesRepository.sliding
    }

    override fun getMainNotificationUrl(): String? {
        return mainNotificationUrl
    }

    override fun getSyncParams(): AuthentificationData.SyncParams? {
        return repository.getSync_params()
    }

    override fun clean() {
        repository.clean()
    }

    override fun setARDialogShowed() {
        repository.setARDialogShowed()
    }

    override fun setButton(addButton: ArrayList<FloatActionButton>) {
        repository.setAdd_button(addButton)
    }

    override fun setEditable(value: Int) {
        repository.setEditable(value)
    }

    override fun setImageURL(url: String) {
        // Builds the same shape as the icon URL in ServiceRepositoryImpl: host H with metrics text
        // "xhdpi" is stored as "H/xhdpi/".
        sharedPreferencesRepository.imgUrl = "$url/${deviceRepository.getDisplayMetrics()}/"
    }

    override fun setIsShowCashbackSection(isShowCashbackSection: Boolean) {
        repository.set_show_cashback_section(isShowCashbackSection)
    }


    override fun setMainNotificationUrl(string: String) {
        mainNotificationUrl = string;
    }

   override fun setMenuVersion(value: Int) {
        sharedPreferencesRepository.menuVersion = value
    }


   override fun setPinLength(value: Int) {
        sharedPreferencesRepository.pinLength = value
    }

   override fun setRefreshToken(refreshToken: String) {
        // The token is written through encryptedPreferences, while refreshToken() reads the
        // imgUrl-style property on sharedPreferencesRepository.
        sharedPreferencesRepository.encryptedPreferences.saveToken(refreshToken)
    }

   override fun setSyncParams(syncParams: AuthentificationData.SyncParams) {
        repository.setSync_params(syncParams)
    }

    override fun saveSettings(settings : String) {
        sharedPreferencesRepository.saveSettings(settings)
    }

    override fun saveMenu(menu: String) {
        sharedPreferencesRepository.saveMenu(menu)
    }

    /**
     * Writes to SharedPreferencesRepository, unlike setEditable, which writes to
     * MySingletonRepository.
     */
    override fun putIsEditable(value: Int) {
        sharedPreferencesRepository.putIsEditable(value)
    }
}
