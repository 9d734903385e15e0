package com.veldevo.online.legacy.service.model;

import com.bumptech.glide.f_2;

import collections.ListsKt;

import java.util.ArrayList;

import kotlinx.coroutines.f0_2;

import json.JsonKey;

/**
 * Request body for a cashback search, with free text, an order and a list of key/values filters.
 */
public final class CashbackRequestData {

    @JsonKey("search")
    private String search;

    @JsonKey("order")
    private String order = "";

    @JsonKey("filters")
    private ArrayList<Filter> filters = new ArrayList<>();

    /**
     * Inner, not static, so a Filter can only be built from an existing CashbackRequestData
     * instance.
     */
    public final class Filter {

        @JsonKey("key")
        private String key = "";

        @JsonKey("values")
        private ArrayList<String> values = new ArrayList<>();

        public final String getKey() {
            return this.key;
        }

        public final ArrayList<String> getValues() {
            return this.values;
        }

        public final void setKey(String key) {
            // The setter rejects a null key via f0_2.n before storing it.
            f0_2.n(key, "<set-?>");
            this.key = key;
        }

        public final void setValues(ArrayList<String> values) {
            f0_2.n(values, "<set-?>");
            this.values = values;
        }
    }

    /**
     * Appends without checking for an existing filter with the same key, so two calls with "city"
     * give two "city" entries.
     */
    public final void addFilter(String key, ArrayList<String> arrayList) {
        f0_2.n(key, "key");
        f0_2.n(arrayList, "arrayList");
        Filter filter = new Filter();
        filter.setKey(key);
        filter.setValues(arrayList);
        this.filters.add(filter);
    }

    // Removes filters equal to one built from the given key and values.
    public final void clearFilter(String key, ArrayList<String> arrayList) {
        f0_2.n(key, "key");
        f0_2.n(arrayList, "arrayList");
        Filter filter = new Filter();
        filter.setKey(key);
        filter.setValues(arrayList);
        // Filter does not override equals, so this new instance matches nothing already in the
        // list and removal compares by identity only.
        this.filters.removeAll(ListsKt.toList(f_2.z(filter)));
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

    /**
     * The list is stored as given, not copied, so later changes by the caller show up here.
     */
    public final void setFilters(ArrayList<Filter> filters) {
        f0_2.n(filters, "<set-?>");
        this.filters = filters;
    }

    public final void setOrder(String order) {
        this.order = order;
    }

    public final void setSearch(String search) {
        this.search = search;
    }
}
