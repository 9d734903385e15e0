/*
 * Local data store over a SharedPreferences given as encrypted, taking all storage and JSON
 * parsing behaviour from AbstractLocalData and offering it as both SaveEncryptedLocalData and
 * ReadEncryptedLocalData.
 */
package com.veldevo.online.core.localRepository;

import android.content.SharedPreferences;

import com.veldevo.online.core.parser.JsonParseRepository;

public final class EncryptedLocalData extends AbstractLocalData implements SaveEncryptedLocalData, ReadEncryptedLocalData {
    public EncryptedLocalData(SharedPreferences encryptedSharedPreferences,
                              JsonParseRepository jsonParseRepository) {
        super(encryptedSharedPreferences, jsonParseRepository);
    }
}
