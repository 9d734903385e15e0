/*
 * Reads the token, image URL and menu from an older preferences file, by default
 * EncryptedSettings, decrypting each CryptographyOld ciphertext with password. clean and remove
 * delete its entries. CryptographyMigration reads the three values through this class, then calls
 * clean.
 */
package com.veldevo.online.legacy.service.repository.cryptography

import android.content.Context
import android.content.SharedPreferences

class EncryptedSharedPreferences_old(applicationContext: Context, var password:String?, FILE_NAME:String="EncryptedSettings") {

    var mSettings: SharedPreferences?=null
    /**
     * init opens the file named by the constructor parameter, so reassigning this property later
     * has no effect.
     */
    var FILE_NAME:String = FILE_NAME

    init{
        mSettings=  applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    fun getToken():String?{
        // Returns null without decrypting when the key is absent.
        return mSettings?.getString(APP_PREFERENCES_TOKEN,null)?.let { CryptographyOld.decrypt(password, it) }
    }

    fun getImgUrl():String?{
        return mSettings?.getString(APP_PREFERENCES_IMG_URL,null)?.let { CryptographyOld.decrypt(password, it) }
    }

    fun getMenu():String?{
        return mSettings?.getString(APP_PREFERENCES_MENU,null)?.let { CryptographyOld.decrypt(password, it) }
    }

    public fun clean(){
        mSettings?.edit()?.clear()?.apply()
    }

    fun remove(key:String){
        mSettings?.edit()?.remove(key)?.apply()
    }

    companion object{
        const val APP_PREFERENCES_TOKEN="APRTN"
        const val APP_PREFERENCES_MENU="APMNMU"
        const val APP_PREFERENCES_IMG_URL="APIU"
    }
}
