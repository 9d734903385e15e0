package com.veldevo.online.legacy.service.model;

import e5.b_2;

import java.util.ArrayList;

import kotlinx.coroutines.f0_2;

/**
 * Response model for one history entry. Each field's annotation gives the JSON key it is read
 * from, matching the field name.
 */
public final class HistoryDetailData {

    @b_2("service_id")
    private String service_id;
    @b_2("service_name")
    private String service_name;
    @b_2("amount")
    private float amount;
    /**
     * Fixed at the empty string by its initializer, so getDate returns "" unless the value is
     * filled in without going through this line.
     */
    @b_2("date")
    private final String date = "";
    @b_2("params")
    private ArrayList<Param> params;
    @b_2("is_reverse_payment")
    private boolean is_reverse_payment;
    /**
     * Both flags are final and start as true; no setter exists, so only deserialization can change
     * them.
     */
    @b_2("add_to_favorite")
    private final boolean add_to_favorite = true;
    @b_2("is_payment_repeatable")
    private final boolean is_payment_repeatable = true;
    @b_2("transaction_status")
    private TransactionStatus transaction_status;
    @b_2("transaction_type")
    private TransactionType transaction_type;
    @b_2("session_number")
    private String session_number;

    public final String getService_id() {
        return this.service_id;
    }

    public final String getService_name() {
        return this.service_name;
    }

    public final float getAmount() {
        return this.amount;
    }

    public final String getDate() {
        return this.date;
    }

    public final ArrayList<Param> getParams() {
        return this.params;
    }

    public final boolean is_reverse_payment() {
        return this.is_reverse_payment;
    }

    public final boolean getAdd_to_favorite() {
        return this.add_to_favorite;
    }

    public final boolean is_payment_repeatable() {
        return this.is_payment_repeatable;
    }

    public final TransactionStatus getTransaction_status() {
        return this.transaction_status;
    }

    public final TransactionType getTransaction_type() {
        return this.transaction_type;
    }

    public final String getSession_number() {
        return this.session_number;
    }

    /**
     * The only setter, so the params list can be swapped after parsing; the other fields have no
     * setters.
     */
    public final void setParams(ArrayList<Param> arrayList) {
        this.params = arrayList;
    }

    /**
     * Inner (non-static) class, so each Param belongs to an enclosing HistoryDetailData instance.
     */
    public final class Param {
        @b_2("label")
        private final String label;
        @b_2("name")
        private final String name;
        @b_2("icon_url")
        private final String icon;
        @b_2("key")
        private final String key;
        @b_2("value")
        private final String value;

        public Param(String key, String value, String label, String name, String icon) {
            // Every argument is checked for null before any field is set, so a Param never holds a
            // null built through this constructor.
            f0_2.l(key, "key");
            f0_2.l(value, "value");
            f0_2.l(label, "label");
            f0_2.l(name, "name");
            f0_2.l(icon, "icon");
            this.key = key;
            this.value = value;
            this.label = label;
            this.name = name;
            this.icon = icon;
        }

        public final String getKey() {
            return this.key;
        }

        public final String getValue() {
            return this.value;
        }

        public final String getLabel() {
            return this.label;
        }

        public final String getName() {
            return this.name;
        }

        public final String getIcon() {
            return this.icon;
        }
    }

    public final class TransactionStatus {
        @b_2("code")
        private final String code;
        @b_2("name")
        private final String name;

        /**
         * Both code and name must be non-null; the check runs before assignment.
         */
        public TransactionStatus(String code, String name) {
            f0_2.l(code, "code");
            f0_2.l(name, "name");
            this.code = code;
            this.name = name;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getName() {
            return this.name;
        }
    }

    public final class TransactionType {
        @b_2("code")
        private final String code;

        public TransactionType(String code) {
            f0_2.l(code, "code");
            this.code = code;
        }

        public final String getCode() {
            return this.code;
        }
    }
}
