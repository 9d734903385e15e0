/*
 * The request body for a history query. It carries a search string and a list of keyed filters.
 * Each filter holds Value entries with an id, a key, and start and end strings. Gson writes the
 * fields under the annotated names.
 */
package com.veldevo.online.history.main.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class HistoryRequestData {

    @SerializedName("search")
    private String search;

    /**
     * Starts as an empty list, so addFilter and getFilters work before setFilters is ever called.
     */
    @SerializedName("filters")
    private ArrayList<HistoryRequestData.Filter> filters = new ArrayList<>();

    /**
     * Always appends a new Filter and never merges with an existing key, so two calls with key
     * "type" send two separate entries. The list passed in is stored as-is, so later changes to it
     * show up in the request.
     */
    public void addFilter(String key, ArrayList<Value> arrayList){
        Filter filter = new Filter();
        filter.setKey(key);
        filter.setValues(arrayList);
        filters.add(filter);
    }


    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public ArrayList<Filter> getFilters() {
        return filters;
    }

    public void setFilters( ArrayList<Filter> filters) {
        this.filters = filters;
    }

    /**
     * A non-static inner class, so code outside this class needs an enclosing request to create
     * one. addFilter creates it implicitly from this request.
     */
    public final class Filter{
        @SerializedName("key")
        private String key = "";

        @SerializedName("values")
        private ArrayList<Value> values = new ArrayList<>();

        public Filter() { }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public ArrayList<Value> getValues() {
            return values;
        }

        public void setValues(ArrayList<Value> values) {
            this.values = values;
        }

    }

    /**
     * Also an inner class, so callers build entries with request.new Value() before passing them
     * to addFilter.
     */
    public final class Value implements Serializable {
        @SerializedName("id")
        private String id;

        @SerializedName("key")
        private String key;

        @SerializedName("start")
        private String start;

        @SerializedName("end")
        private String end;

        public Value() {}

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }


    }

}
