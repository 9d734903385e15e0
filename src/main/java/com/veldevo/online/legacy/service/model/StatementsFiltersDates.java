/*
 * Lists the period choices for filtering a statement: a group name and a list of Value entries,
 * each pairing a display name with a key. Both levels default to empty strings and an empty list,
 * and their setters refuse null. So code can iterate values without a null check, unless the JSON
 * itself sets the field to null.
 */
package com.veldevo.online.legacy.service.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class StatementsFiltersDates implements Serializable {
    @SerializedName("name")
    private String name = "";
    @SerializedName("values")
    private List<Value> values = new ArrayList();

    public final String getName() {
        return this.name;
    }

    public final List<Value> getValues() {
        return this.values;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setValues(List<Value> values) {
        Intrinsics.checkNotNullParameter(values, "<set-?>");
        this.values = values;
    }

    /**
     * Value is an inner, non-static class, so a directly built instance needs an enclosing
     * StatementsFiltersDates.
     */
    public final class Value implements Serializable {
        @SerializedName("name")
        private String name = "";
        @SerializedName("key")
        private String key = "";

        public final String getKey() {
            return this.key;
        }

        public final String getName() {
            return this.name;
        }

        public final void setKey(String key) {
            Intrinsics.checkNotNullParameter(key, "<set-?>");
            this.key = key;
        }

        public final void setName(String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }
    }
}
