/*
 * Backs a Kotlin property with a Bundle, using the KProperty's name as the Bundle key. setValue
 * stores the value in an in-memory cache and writes it into the Bundle with a put chosen by its
 * runtime type. Reads return the cache and fall back to the Bundle only while the cache is null.
 * Nullable returns whatever is found, while NotNull substitutes its default when nothing is.
 */
package com.veldevo.online.core_ui.utils;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.reflect.KProperty;

/**
 * Property delegate that caches its value and mirrors it into a Bundle
 * under the property's name.
 */
public class InstanceStateProvider<T> {
    private final Bundle savable;
    private T cache;

    public InstanceStateProvider(Bundle savable) {
        this.savable = savable;
    }

    /**
     * A null result is never cached, so a missing key is looked up again on every read.
     */
    public final T getAndCache(String key) {
        T data = cache;
        if (data == null) {
            data = (T) savable.get(key);
            cache = data;
        }
        return data;
    }

    /**
     * The ref argument is not used; only the property name matters.
     */
    public final void setValue(Object ref, KProperty property, T value) {
        cache = value;
        // A null value removes the key, so a later read that misses the cache gives null or the
        // NotNull default.
        if (value == null) {
            savable.remove(property.getName());
        } else if (value instanceof Integer) {
            savable.putInt(property.getName(), (Integer) value);
        } else if (value instanceof Long) {
            savable.putLong(property.getName(), (Long) value);
        } else if (value instanceof Float) {
            savable.putFloat(property.getName(), (Float) value);
        } else if (value instanceof String) {
            savable.putString(property.getName(), (String) value);
        } else if (value instanceof Bundle) {
            savable.putBundle(property.getName(), (Bundle) value);
        } else if (value instanceof Serializable) {
            savable.putSerializable(property.getName(), (Serializable) value);
        } else if (value instanceof Parcelable) {
            savable.putParcelable(property.getName(), (Parcelable) value);
        }
    }

    public static final class Nullable<T> extends InstanceStateProvider<T> {

        public Nullable(Bundle savable) {
            super(savable);
        }

        public final T getValue(Object ref, KProperty property) {
            return getAndCache(property.getName());
        }
    }

    public static final class NotNull<T> extends InstanceStateProvider<T> {
        private final T defaultValue;

        public NotNull(Bundle savable, T defaultValue) {
            super(savable);
            this.defaultValue = defaultValue;
        }

        public final T getValue(Object ref, KProperty property) {
            T data = getAndCache(property.getName());
            // The default is returned but neither cached nor written, so each read tries the
            // Bundle again.
            if (data == null) return defaultValue;
            else return data;
        }
    }
}
