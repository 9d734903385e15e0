/*
 * Plain local data store over a SharedPreferences, taking all storage and JSON parsing behaviour
 * from AbstractLocalData.
 */
package com.veldevo.online.core.localRepository;

import android.content.SharedPreferences;

import com.veldevo.online.core.parser.JsonParseRepository;

public final class LocalData extends AbstractLocalData {
    public LocalData(SharedPreferences sharedPreferences,
                     JsonParseRepository jsonParseRepository) {
        super(sharedPreferences, jsonParseRepository);
    }
}
