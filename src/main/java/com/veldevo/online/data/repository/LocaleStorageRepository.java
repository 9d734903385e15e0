/*
 * Key-value store for booleans, ints, longs and strings; the int, long and string getters take a
 * default value, while getBooleanValue takes none.
 */
package com.veldevo.online.data.repository;

public interface LocaleStorageRepository {

    void putValue(String key, boolean value);

    void putValue(String key, int value);

    void putValue(String key, long value);

    void putValue(String key, String value);

    Boolean getBooleanValue(String key);

    Integer getIntValue(String key, Integer defValue);

    Long getLong(String key, Long defValue);

    String getStringValue(String key, String defValue);
}
