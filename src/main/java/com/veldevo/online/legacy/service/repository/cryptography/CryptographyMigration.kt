/*
 * Copies the token, menu and image URL out of the older preferences file into the current
 * EncryptedSharedPreferences store, then clears the old file. The old store is opened with a
 * password made from repository.uuid plus NativeRepositoryImpl().k, and the new one with the uuid
 * alone. Each value is therefore decrypted with one password and re-encrypted with the other.
 */
package com.veldevo.online.legacy.service.repository.cryptography

import android.content.Context
import android.os.Build
import com.veldevo.online.core.nativeRepository.NativeRepositoryImpl
import com.veldevo.online.legacy.service.repository.local.SharedPreferencesRepository

class CryptographyMigration {
    companion object{
        // Moves the values stored by the old preferences file into the current storage (pre-keystore devices only)
        public fun migrate(context: Context){
            if(Build.VERSION.SDK_INT<23){
                val repository = SharedPreferencesRepository(context)

                val prefsOld = EncryptedSharedPreferences_old(context,repository.uuid+NativeRepositoryImpl().k)
                val prefs = EncryptedSharedPreferences(context,repository.uuid)

                // The token key acts as the marker. If the old file has no token, nothing is
                // copied and the old file is left untouched.
                if(prefsOld.mSettings?.contains(EncryptedSharedPreferences_old.APP_PREFERENCES_TOKEN)==true){
                    prefsOld.getToken()?.let {
                        prefs.saveToken(it)
                    }
                    prefsOld.getMenu()?.let {
                        prefs.saveMenu(it)
                    }
                    prefsOld.getImgUrl()?.let {
                        prefs.saveURL(it)
                    }
                    // The clear runs only after all three writes are queued, so a later call finds
                    // no token and does nothing.
                    prefsOld.clean()
                }
            }
        }
    }
}
