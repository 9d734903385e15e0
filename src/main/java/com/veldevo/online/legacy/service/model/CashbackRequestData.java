/*
 * Holds a search request that Gson maps to the JSON keys search, order and filters, where each
 * filter pairs one key with a list of string values. Callers add entries with addFilter and drop
 * them with clearFilter. clearFilter matches an entry only when both the key and the whole ordered
 * values list are equal. Both methods reject null arguments before building a Filter. getFilters
 * hands out the live list, so changes made through it and through these methods affect the same
 * entries.
 */
package com.veldevo.online.legacy.service.model;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CashbackRequestData {

    /**
     * search has no initializer, so it stays null until it is set or read from JSON, while order
     * starts as an empty string.
     */
    @SerializedName("search")
    private String search;

    @SerializedName("order")
    private String order = "";

    @SerializedName("filters")
    private ArrayList<Filter> filters = new ArrayList<>();

    /**
     * Filter is a non-static inner class, so each instance keeps a reference to the
     * CashbackRequestData that created it, which is why addFilter and clearFilter build it from
     * inside an instance method.
     */
    public final class Filter {

        @SerializedName("key")
        private String key = "";

        @SerializedName("values")
        private ArrayList<String> values = new ArrayList<>();

        public final String getKey() {
            return this.key;
        }

        public final ArrayList<String> getValues() {
            return this.values;
        }

        public final void setKey(String key) {
            // The setter rejects a null key via Intrinsics.checkNotNullParameter before storing it.
            Intrinsics.checkNotNullParameter(key, "<set-?>");
            this.key = key;
        }

        public final void setValues(ArrayList<String> values) {
            Intrinsics.checkNotNullParameter(values, "<set-?>");
            this.values = values;
        }
    }

    public final void addFilter(String key, ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        // The caller's list is stored as is, not copied, so later changes to that list change this
        // filter. Adding the same key twice gives two separate entries.
        Filter filter = new Filter();
        filter.setKey(key);
        filter.setValues(arrayList);
        this.filters.add(filter);
    }

    // Removes filters equal to one built from the given key and values.
    public final void clearFilter(String key, ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        Filter filter = new Filter();
        filter.setKey(key);
        filter.setValues(arrayList);
        // Filter does not override equals, so entries are matched on key and values here.
        for (int i = this.filters.size() - 1; i >= 0; i--) {
            // The loop counts down so that remove(i) only shifts entries already checked; with [A,
            // B, A] and A requested, i=2 removes, i=1 keeps B and i=0 removes, leaving [B].
            Filter existing = this.filters.get(i);
            // areEqual tolerates nulls, and ArrayList equality compares element by element in
            // order, so values [x, y] do not match a stored [y, x].
            if (Intrinsics.areEqual(existing.getKey(), filter.getKey())
                    && Intrinsics.areEqual(existing.getValues(), filter.getValues())) {
                this.filters.remove(i);
            }
        }
    }

    public final ArrayList<Filter> getFilters() {
        return this.filters;
    }

    public final String getOrder() {
        return this.order;
    }

    public final String getSearch() {
        return this.search;
    }

    public final void setFilters(ArrayList<Filter> filters) {
        Intrinsics.checkNotNullParameter(filters, "<set-?>");
        this.filters = filters;
    }

    /**
     * setOrder and setSearch accept null without a check.
     */
    public final void setOrder(String order) {
        this.order = order;
    }

    public final void setSearch(String search) {
        this.search = search;
    }
}
