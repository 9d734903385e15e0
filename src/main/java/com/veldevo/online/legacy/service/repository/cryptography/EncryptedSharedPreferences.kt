/*
 * Stores the session token, service menu, service settings and image URL as encrypted preference
 * strings, choosing one of two backends once, at construction. On API 23 and later, reads and
 * writes go through androidx EncryptedSharedPreferences in the file ENCRYPTED_PREFS, using a
 * keystore master key. Below that, the private file EncryptedSettings_v2 is used and each value is
 * wrapped with CryptographyOld.encrypt and decrypt, keyed by password. getMenuList parses the
 * stored menu string as a JSON list.
 */
package com.veldevo.online.legacy.service.repository.cryptography

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.security.crypto.MasterKeys
import com.veldevo.online.core.menu.model.ServiceMenuData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * password is used only on the pre-23 path. When it is null there, saves write nothing and gets
 * hand null to CryptographyOld.decrypt.
 */
class EncryptedSharedPreferences(applicationContext: Context, var password:String?) {
    var mSettings: SharedPreferences?=null
    /**
     * Read only in init, so changing it after construction does not change which file is used.
     */
    var FILE_NAME:String = "EncryptedSettings_v2"

    /**
     * Fixed once. init sets only one of encryptedPrefs and mSettings, and the methods branch on
     * this flag to pick between them.
     */
    private val isHasKeyStore = Build.VERSION.SDK_INT >= 23
    private var encryptedPrefs: SharedPreferences?=null

    /**
     * The token, menu and image URL key values are the same as those in
     * EncryptedSharedPreferences_old.
     */
    companion object{
        const val PREFS_FILENAME = "ENCRYPTED_PREFS"
        const val APP_PREFERENCES_TOKEN="APRTN"
        const val APP_PREFERENCES_MENU="APMNMU"
        const val APP_PREFERENCES_SERVICE_SETTINGS="APMNSS"
        const val APP_PREFERENCES_IMG_URL="APIU"
    }

    init {
        // Keystore-backed encrypted storage on API 23+, otherwise plain preferences with manual encryption
        if(isHasKeyStore){
            // Key names are encrypted with AES256-SIV, which is deterministic, so lookups by the
            // plain key through contains and getString still find them. Values are encrypted with
            // AES256-GCM.
            encryptedPrefs= androidx.security.crypto.EncryptedSharedPreferences.create(
                PREFS_FILENAME,
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                applicationContext,
                androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }else{
            mSettings=  applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        }
    }

    /**
     * Below API 23 the stored value is CryptographyOld ciphertext. Without a password nothing is
     * written, and no error is raised.
     */
    fun saveToken(token:String){
        if(isHasKeyStore){
            encryptPrefsString(APP_PREFERENCES_TOKEN, token)
        }else if(mSettings!=null&&this.password!=null) {
            if (mSettings != null) {
                mSettings?.edit()
                    ?.putString(APP_PREFERENCES_TOKEN, CryptographyOld.encrypt(this.password, token))
                    ?.apply()
            }
        }
    }

    fun removeToken(){
        remove(APP_PREFERENCES_TOKEN)
    }

    fun saveMenu(menu:String){
        if(isHasKeyStore){
            encryptPrefsString(APP_PREFERENCES_MENU, menu)
        }else if(mSettings!=null&&this.password!=null) {
            if (mSettings != null) {
                mSettings?.edit()
                    ?.putString(APP_PREFERENCES_MENU, CryptographyOld.encrypt(this.password, menu))?.apply()
            }
        }
    }

    fun saveSettings(settings:String){
        if(isHasKeyStore){
            encryptPrefsString(APP_PREFERENCES_SERVICE_SETTINGS, settings)
        }else if(mSettings!=null&&this.password!=null) {
            if (mSettings != null) {
                mSettings?.edit()
                    ?.putString(APP_PREFERENCES_SERVICE_SETTINGS, CryptographyOld.encrypt(this.password, settings))?.apply()
            }
        }
    }

    /**
     * Returns null when the key is absent. Below API 23 the ciphertext is decrypted with the same
     * password that saveSettings used.
     */
    fun getSettings():String?{
        return if(isHasKeyStore){
            decryptPrefsString(APP_PREFERENCES_SERVICE_SETTINGS)
        }else
            mSettings?.getString(APP_PREFERENCES_SERVICE_SETTINGS,null)?.let { CryptographyOld.decrypt(password, it) }
    }

    fun getToken():String?{
        return if(isHasKeyStore){
            decryptPrefsString(APP_PREFERENCES_TOKEN)
        }else
            mSettings?.getString(APP_PREFERENCES_TOKEN,null)?.let { CryptographyOld.decrypt(password, it) }
    }

    fun getMenu():String?{
        return if(isHasKeyStore){
            decryptPrefsString(APP_PREFERENCES_MENU)
        }else
            mSettings?.getString(APP_PREFERENCES_MENU,null)?.let { CryptographyOld.decrypt(password, it) }
    }
    /**
     * This reads the menu through getMenu, with a "[]" default when nothing is stored.
     */
    fun getMenuList():ArrayList<ServiceMenuData>{
        var menus = ArrayList<ServiceMenuData>()
        var menuStr = getMenu() ?: "[]"
        val gson = Gson()
        val type = object : TypeToken<ArrayList<ServiceMenuData>>() {}.type
        // Gson gives null for empty input or a JSON null, so the empty list is returned in that
        // case.
        val Listmenu: ArrayList<ServiceMenuData>? = gson.fromJson(menuStr, type)
        return Listmenu ?: menus
    }

    fun getPreference(){

    }
    /**
     * Returns null rather than false when the selected backend is unset, unlike hasRefreshToken,
     * which defaults to false.
     */
    fun checkIsHasMenu(): Boolean? {
        return if(isHasKeyStore){
            encryptedPrefs?.contains(APP_PREFERENCES_MENU)
        }else{
            mSettings?.contains(APP_PREFERENCES_MENU)
        }
    }

    fun removeMenu(){
        remove(APP_PREFERENCES_MENU)
    }

    fun saveURL(url:String){
        if(isHasKeyStore){
            encryptPrefsString(APP_PREFERENCES_IMG_URL, url)
        }else if(mSettings!=null&&this.password!=null) {
            if (mSettings != null) {
                mSettings?.edit()
                    ?.putString(APP_PREFERENCES_IMG_URL, CryptographyOld.encrypt(this.password, url))?.apply()
            }
        }
    }

    fun removeIMGURL(){
        remove(APP_PREFERENCES_IMG_URL)
    }

    fun getImgUrl():String?{
        return if(isHasKeyStore){
            decryptPrefsString(APP_PREFERENCES_IMG_URL)
        }else
            mSettings?.getString(APP_PREFERENCES_IMG_URL,null)?.let { CryptographyOld.decrypt(password, it) }
    }

    /**
     * The androidx store decrypts on read. Below API 23 encryptedPrefs is null, so this returns
     * null.
     */
    fun decryptPrefsString(enc_key:String):String?{
        return encryptedPrefs?.getString(enc_key,null)
    }

    /**
     * The androidx store encrypts both the key and the value. Below API 23 encryptedPrefs is null
     * and nothing is written.
     */
    fun encryptPrefsString(enc_key:String, value:String){
        encryptedPrefs?.edit()?.apply {
            putString(enc_key,value)
            apply()
        }?.apply()
    }

    /**
     * Empties whichever backend is set, removing every key in that file, not only the ones written
     * here.
     */
    public fun clean(){
        encryptedPrefs?.edit()?.clear()?.apply()
        mSettings?.edit()?.clear()?.apply()
    }

    /**
     * Removes the key from whichever backend exists; a key that is not there is ignored.
     */
    fun remove(key:String){
        encryptedPrefs?.edit()?.remove(key)?.apply()
        mSettings?.edit()?.remove(key)?.apply()
    }

    /**
     * Checks only that the token key is present, not that it decrypts. Returns false when no
     * backend is set.
     */
    fun hasRefreshToken():Boolean{
        return if(isHasKeyStore){
            encryptedPrefs?.contains(APP_PREFERENCES_TOKEN)?:false
        }else{
            mSettings?.contains(APP_PREFERENCES_TOKEN)?:false
        }
    }
}
