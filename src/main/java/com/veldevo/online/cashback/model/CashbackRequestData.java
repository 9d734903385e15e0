/*
 * Request body for cashback queries, serialized by Gson under the keys order, search and filters.
 * Callers set the order and search text and build up the filter list with addFilter. clearFilter
 * later removes entries again by matching both key and values. The nested Filter pairs one key
 * with a list of string values.
 */
package com.veldevo.online.cashback.model;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class CashbackRequestData {

    /**
     * Order starts as an empty string, while search has no initializer and stays null until
     * setSearch is called.
     */
    @SerializedName("order")
    private java.lang.String order = "";

    @SerializedName("search")
    private java.lang.String search;

    /**
     * Starts as an empty list, so addFilter and clearFilter work on a new instance without any
     * setup.
     */
    @SerializedName("filters")
    private java.util.ArrayList<CashbackRequestData.Filter> filters = new java.util.ArrayList<>();

    public final java.lang.String getOrder() {
        return order;
    }

    public final void setOrder(java.lang.String order) {
        this.order = order;
    }

    public final java.lang.String getSearch() {
        return search;
    }

    public final void setSearch(java.lang.String search) {
        this.search = search;
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers show up in the
     * serialized request.
     */
    public final java.util.ArrayList<CashbackRequestData.Filter> getFilters() {
        return filters;
    }

    /**
     * Replaces the list reference, and later addFilter and clearFilter calls act on the new list;
     * a null list makes both of them throw NullPointerException.
     */
    public final void setFilters(java.util.ArrayList<CashbackRequestData.Filter> filters) {
        this.filters = filters;
    }

    /**
     * Duplicates are not checked: adding the same key and values twice leaves two equal entries,
     * and a later clearFilter removes both.
     */
    public final void addFilter(java.lang.String key,
    java.util.ArrayList<java.lang.String> arrayList) {
        Filter filter = new Filter();
        filter.setKey(key);
        // Stores the caller's list reference as is, so later changes to that list alter this
        // filter.
        filter.setValues(arrayList);
        filters.add(filter);
    }

    /**
     * Builds a fresh Filter and removes entries whose key and values equal its key and values.
     */
    public final void clearFilter(java.lang.String key,
    java.util.ArrayList<java.lang.String> arrayList) {
        Filter filter = new Filter();
        filter.setKey(key);
        filter.setValues(arrayList);
        // Removing through Iterator.remove avoids the ConcurrentModificationException that calling
        // filters.remove inside a for-each loop would raise.
        java.util.Iterator<Filter> iterator = filters.iterator();
        while (iterator.hasNext()) {
            Filter existing = iterator.next();
            // ArrayList equality compares elements in order, so values ["a","b"] match ["a","b"]
            // but not ["b","a"], and that filter stays in the list.
            if (java.util.Objects.equals(existing.getKey(), filter.getKey())
                    && java.util.Objects.equals(existing.getValues(), filter.getValues())) {
                iterator.remove();
            }
        }
    }

    /**
     * One filter entry, serialized as key and values; it defaults to an empty key and an empty
     * value list.
     */
    public static final class Filter {

        @SerializedName("key")
        private java.lang.String key = "";

        @SerializedName("values")
        private java.util.ArrayList<java.lang.String> values = new java.util.ArrayList<>();

        public final java.lang.String getKey() {
            return key;
        }

        public final void setKey(java.lang.String key) {
            this.key = key;
        }

        public final java.util.ArrayList<java.lang.String> getValues() {
            return values;
        }

        public final void setValues(java.util.ArrayList<java.lang.String> values) {
            this.values = values;
        }

        public Filter() {
            super();
        }
    }

    public CashbackRequestData() {
        super();
    }
}
