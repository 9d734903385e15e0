/*
 * Provides the key-value storage objects for injection. Plain storage is built straight on the
 * Settings preferences file. The encrypted read and save providers take a SharedPreferences, and
 * provideEncryptedSharedPreference is the only provider here that returns one, wrapping the
 * EncryptedLocalData file in CryptSharedPreferences.
 */
package com.veldevo.online.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.veldevo.online.core.cryptRepository.CryptKeyValueRepository;
import com.veldevo.online.core.cryptRepository.CryptSharedPreferences;
import com.veldevo.online.core.localRepository.EncryptedLocalData;
import com.veldevo.online.core.localRepository.LocalData;
import com.veldevo.online.core.localRepository.ReadEncryptedLocalData;
import com.veldevo.online.core.localRepository.ReadLocalData;
import com.veldevo.online.core.localRepository.SaveEncryptedLocalData;
import com.veldevo.online.core.localRepository.SaveLocalData;
import com.veldevo.online.core.parser.JsonParseRepository;

/**
 * The two key-value stores: the plain one and the encrypted one. Both read and write views of a
 * store go to the same preferences file.
 */
public final class LocalDataModule {
    /**
     * File names of the two stores; renaming either opens an empty file and leaves the old data
     * unread.
     */
    private static final String LOCAL_DATA = "Settings";
    private static final String ENCRYPTED_LOCAL_DATA = "EncryptedLocalData";

    /**
     * Every entry written through the returned object is encrypted by the given repository before
     * it reaches the private file.
     */
    public SharedPreferences provideEncryptedSharedPreference(Context context, CryptKeyValueRepository cryptKeyValueRepository) {
        return new CryptSharedPreferences(
                context.getSharedPreferences(ENCRYPTED_LOCAL_DATA, Context.MODE_PRIVATE),
                cryptKeyValueRepository
        );
    }

    /**
     * Read and save providers build separate LocalData objects, but both open the same Settings
     * file, so a value saved through one is read through the other.
     */
    public SaveLocalData provideLocalData(Context context, JsonParseRepository jsonParseRepository) {
        return new LocalData(context.getSharedPreferences(LOCAL_DATA, Context.MODE_PRIVATE), jsonParseRepository);
    }

    public ReadLocalData provideReadLocalData(Context context, JsonParseRepository jsonParseRepository) {
        return new LocalData(context.getSharedPreferences(LOCAL_DATA, Context.MODE_PRIVATE), jsonParseRepository);
    }

    /**
     * Both encrypted providers wrap whatever SharedPreferences they get; entries are encrypted
     * only when it is a CryptSharedPreferences.
     */
    public ReadEncryptedLocalData provideReadEncryptedLocalData(SharedPreferences sharedPreferences, JsonParseRepository jsonParseRepository) {
        return new EncryptedLocalData(sharedPreferences, jsonParseRepository);
    }

    public SaveEncryptedLocalData provideSaveEncryptedLocalData(SharedPreferences sharedPreferences, JsonParseRepository jsonParseRepository) {
        return new EncryptedLocalData(sharedPreferences, jsonParseRepository);
    }
}
