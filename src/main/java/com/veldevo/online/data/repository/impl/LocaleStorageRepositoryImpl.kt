/*
 * Wraps one SharedPreferences file; each put edits and applies a single key, and each get reads it
 * back with a type-specific fallback.
 */
package com.veldevo.online.data.repository.impl

import android.content.Context
import com.veldevo.online.data.repository.LocaleStorageRepository

/**
 * Typed key-value storage in the app's private preferences; a missing key gives the default.
 */
class LocaleStorageRepositoryImpl(context: Context) : LocaleStorageRepository {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after sees the new value.
     */
    override fun putValue(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    override fun putValue(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    override fun putValue(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    /**
     * A null value removes the key, so later reads fall back to their defaults.
     */
    override fun putValue(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    /**
     * An absent key reads as false, which looks the same as a stored false.
     */
    override fun getBooleanValue(key: String): Boolean = preferences.getBoolean(key, false)

    /**
     * The contains check is what lets a null default come back, since getInt needs a non-null
     * fallback; an absent key with defValue null gives null.
     */
    override fun getIntValue(key: String, defValue: Int?): Int? =
        if (preferences.contains(key)) preferences.getInt(key, 0) else defValue

    /**
     * Same absent-key rule as getIntValue, for Long values.
     */
    override fun getLong(key: String, defValue: Long?): Long? =
        if (preferences.contains(key)) preferences.getLong(key, 0L) else defValue

    override fun getStringValue(key: String, defValue: String?): String? = preferences.getString(key, defValue)

    private companion object {
        const val PREFERENCES_NAME = "locale_storage"
    }
}
