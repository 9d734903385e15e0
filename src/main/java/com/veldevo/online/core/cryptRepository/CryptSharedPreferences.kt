/*
 * Wraps a SharedPreferences so that entry names and contents pass through CryptKeyValueRepository
 * on the way in and out. Reads go through value(), which encrypts the asked-for key to find the
 * stored entry and decrypts what it finds. Writes go through the inner Editor's put(), which does
 * the reverse with the value's toString(). Since the encrypted key is used as the lookup, a plain
 * key has to encrypt to the same stored key every time for saved entries to be found again.
 */
package com.veldevo.online.core.cryptRepository

import android.content.SharedPreferences

/**
 * SharedPreferences whose keys and values are stored encrypted in [prefs]. Every value is kept as
 * encrypted text and turned back into the type the getter asks for.
 */
class CryptSharedPreferences(
    private val prefs: SharedPreferences,
    private val crypt: CryptKeyValueRepository,
) : SharedPreferences {

    /**
     * A null key gives null, so every getter falls back to its default; a missing entry, or one
     * that decrypts to null, does the same.
     */
    private fun value(key: String?): String? =
        key?.let { prefs.getString(crypt.encrypt(it), null) }?.let { crypt.decrypt(it) }

    /**
     * Entries whose name decrypts to null are dropped and non-String values map to null; if two
     * stored names decrypt to the same key, the later one in iteration order wins.
     */
    override fun getAll(): MutableMap<String, *> = prefs.all.entries
        .mapNotNull { (k, v) -> crypt.decrypt(k)?.let { it to (v as? String)?.let { s -> crypt.decrypt(s) } } }
        .toMap(HashMap())

    override fun getString(key: String?, defValue: String?): String? = value(key) ?: defValue

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? =
        value(key)?.split('\u0000')?.toMutableSet() ?: defValues

    /**
     * Text that doesn't parse as an Int, such as a string saved under the same key, yields
     * defValue rather than throwing.
     */
    override fun getInt(key: String?, defValue: Int): Int = value(key)?.toIntOrNull() ?: defValue

    override fun getLong(key: String?, defValue: Long): Long = value(key)?.toLongOrNull() ?: defValue

    override fun getFloat(key: String?, defValue: Float): Float = value(key)?.toFloatOrNull() ?: defValue

    /**
     * Only exactly "true" or "false" parse, which is what putBoolean's toString() writes; anything
     * else gives defValue.
     */
    override fun getBoolean(key: String?, defValue: Boolean): Boolean =
        value(key)?.toBooleanStrictOrNull() ?: defValue

    /**
     * Checks the encrypted name without decrypting the value, so it is true even for an entry
     * whose value would decrypt to null.
     */
    override fun contains(key: String?): Boolean = key != null && prefs.contains(crypt.encrypt(key))

    /**
     * Each call wraps a fresh editor of the underlying file; changes reach storage only on that
     * editor's commit or apply.
     */
    override fun edit(): SharedPreferences.Editor = Editor(prefs.edit())

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {}

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {}

    private inner class Editor(private val editor: SharedPreferences.Editor) : SharedPreferences.Editor {

        /**
         * Shared by every put method: a null key is ignored, a null value removes the entry, and
         * anything else is stored encrypted, so putInt("n", 5) stores the encryption of "5" under
         * the encryption of "n".
         */
        private fun put(key: String?, value: Any?): SharedPreferences.Editor {
            key?.let {
                if (value == null) editor.remove(crypt.encrypt(it))
                else editor.putString(crypt.encrypt(it), crypt.encrypt(value.toString()))
            }
            return this
        }

        override fun putString(key: String?, value: String?) = put(key, value)

        /**
         * A null set reaches put as null and so removes the entry.
         */
        override fun putStringSet(key: String?, values: MutableSet<String>?) = put(key, values?.joinToString("\u0000"))

        override fun putInt(key: String?, value: Int) = put(key, value)

        override fun putLong(key: String?, value: Long) = put(key, value)

        override fun putFloat(key: String?, value: Float) = put(key, value)

        override fun putBoolean(key: String?, value: Boolean) = put(key, value)

        override fun remove(key: String?) = put(key, null)

        /**
         * Needs no key, so it empties the whole underlying file.
         */
        override fun clear(): SharedPreferences.Editor {
            editor.clear()
            return this
        }

        override fun commit(): Boolean = editor.commit()

        override fun apply() = editor.apply()
    }
}
