/*
 * Holds a page of cashback results: a bonus account string, the search text, a type string, sort
 * orders, filters, the cashback items in body, an icon host string and a Pagination object. Each
 * Order carries a selected flag, and each Filter holds a list of Value entries, each with its own
 * selected flag. Every string starts empty and every list starts as an empty list, so an instance
 * built with the default constructor has no null fields.
 */
package com.veldevo.online.legacy.service.model;

import com.veldevo.online.main.home.cashback.model.HomeCashbackModel;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class CashbackList implements Serializable {
    @SerializedName("account_bonus")
    private String account_bonus = "";
    @SerializedName("search")
    private String search = "";
    @SerializedName("type")
    private String type = "";
    /**
     * orders, filters and body are raw ArrayLists assigned to typed fields. The setters replace
     * the whole list, so passing null removes the empty-list default.
     */
    @SerializedName("orders")
    private ArrayList<Order> orders = new ArrayList();
    @SerializedName("filters")
    private ArrayList<Filter> filters = new ArrayList();
    /**
     * body uses HomeCashbackModel.CashbackItem, so this list shares its item type with the home
     * cashback model.
     */
    @SerializedName("body")
    private ArrayList<HomeCashbackModel.CashbackItem> body = new ArrayList();
    /**
     * Unlike the field of the same name in CashbackDetail, this host field is mapped explicitly
     * and starts as an empty string rather than null.
     */
    @SerializedName("cashback_icons_url_host")
    private String cashback_icons_url_host = "";
    /**
     * pagination has no SerializedName mapping and starts as a new Pagination object.
     */
    private Pagination pagination = new Pagination();

    // Getters
    public final String getAccount_bonus() {
        return account_bonus;
    }

    public final String getSearch() {
        return search;
    }

    public final String getType() {
        return type;
    }

    public final ArrayList<Order> getOrders() {
        return orders;
    }

    public final ArrayList<Filter> getFilters() {
        return filters;
    }

    public final ArrayList<HomeCashbackModel.CashbackItem> getBody() {
        return body;
    }

    public final String getCashback_icons_url_host() {
        return cashback_icons_url_host;
    }

    public final Pagination getPagination() {
        return pagination;
    }

    // Setters
    public final void setAccount_bonus(String account_bonus) {
        this.account_bonus = account_bonus;
    }

    public final void setSearch(String search) {
        this.search = search;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setOrders(ArrayList<Order> orders) {
        this.orders = orders;
    }

    public final void setFilters(ArrayList<Filter> filters) {
        this.filters = filters;
    }

    public final void setBody(ArrayList<HomeCashbackModel.CashbackItem> body) {
        this.body = body;
    }

    public final void setCashback_icons_url_host(String cashback_icons_url_host) {
        this.cashback_icons_url_host = cashback_icons_url_host;
    }

    public final void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    // Підтипи
    public final class Order implements Serializable {
        /**
         * Order, Filter and Value are inner classes, not static ones, so each needs an enclosing
         * CashbackList instance to be constructed. All three rely on implicit no-argument
         * constructors.
         */
        @SerializedName("name")
        private String name = "";
        @SerializedName("key")
        private String key = "";
        /**
         * selected is a primitive boolean, so it is false when not set.
         */
        @SerializedName("selected")
        private boolean selected;

        // Getters
        public final String getName() {
            return name;
        }

        public final String getKey() {
            return key;
        }

        public final boolean getSelected() {
            return selected;
        }

        // Setters
        public final void setName(String name) {
            this.name = name;
        }

        public final void setKey(String key) {
            this.key = key;
        }

        public final void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public final class Filter implements Serializable {
        @SerializedName("name")
        private String name = "";
        @SerializedName("key")
        private String key = "";
        /**
         * multi is false unless set, and nothing in this class ties it to how many values may be
         * selected.
         */
        @SerializedName("multi")
        private boolean multi;
        /**
         * values starts empty, so a Filter with no options still returns a non-null list from
         * getValues.
         */
        @SerializedName("values")
        private ArrayList<Value> values = new ArrayList();

        // Getters
        public final String getName() {
            return name;
        }

        public final String getKey() {
            return key;
        }

        public final boolean getMulti() {
            return multi;
        }

        public final ArrayList<Value> getValues() {
            return values;
        }

        // Setters
        public final void setName(String name) {
            this.name = name;
        }

        public final void setKey(String key) {
            this.key = key;
        }

        public final void setMulti(boolean multi) {
            this.multi = multi;
        }

        public final void setValues(ArrayList<Value> values) {
            this.values = values;
        }
    }

    public final class Value implements Serializable {
        @SerializedName("name")
        private String name = "";
        @SerializedName("id")
        private String id = "";
        /**
         * Each Value in a filter carries its own selection state, separate from the selected flag
         * on Order.
         */
        @SerializedName("selected")
        private boolean selected;

        // Getters
        public final String getName() {
            return name;
        }

        public final String getId() {
            return id;
        }

        public final boolean getSelected() {
            return selected;
        }

        // Setters
        public final void setName(String name) {
            this.name = name;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
