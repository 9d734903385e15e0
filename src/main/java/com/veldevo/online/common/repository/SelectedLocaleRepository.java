/*
 * Persists a locale string in private SharedPreferences. Base reads and writes one key in one
 * file, both named by the Companion constants. The matching factory builds Base from a Context.
 */
package com.veldevo.online.common.repository;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public interface SelectedLocaleRepository {
    String getCurrentLocale();

    void setCurrentLocale(String value);

    // Stores the selected locale in shared preferences, "ru" by default
    public final class Base implements SelectedLocaleRepository {
        private final SharedPreferences sharedPreferences;

        public Base(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The file name resolves to the interface field, which mirrors Companion.PREFS_NAME.
            sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }

        @Override
        public String getCurrentLocale() {
            // Falls back to "ru" when the key is absent; the extra check on the next line ensures
            // callers never get null.
            String locale = sharedPreferences.getString(LANGUAGE_LOCALE_KEY, "ru");
            return locale != null ? locale : "ru";
        }

        @Override
        public void setCurrentLocale(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // apply updates the in-memory preferences at once and writes to disk asynchronously,
            // so a following getCurrentLocale sees the new value.
            sharedPreferences.edit().putString(LANGUAGE_LOCALE_KEY, value).apply();
        }
    }

    // Companion for constants
    public final class Companion {
        public static final String PREFS_NAME = "language_locale_prefs";
        public static final String LANGUAGE_LOCALE_KEY = "language_locale";
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }

    @Deprecated String PREFS_NAME = Companion.PREFS_NAME;
    @Deprecated String LANGUAGE_LOCALE_KEY = Companion.LANGUAGE_LOCALE_KEY;
    Companion COMPANION = Companion.$$INSTANCE;
}
