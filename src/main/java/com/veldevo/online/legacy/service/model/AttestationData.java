/*
 * Holds one attestation level: name and code strings, day, week, month and balance limits as
 * BigDecimal values, an active flag, and the limits already used. The used amounts live in
 * UsedLimit, which groups one Limit each for day, week and month. Each Limit pairs an amount with
 * an updated_at string. getUsed_limit never returns null, because it hands back a zero-filled
 * UsedLimit when none was set.
 */
package com.veldevo.online.legacy.service.model;

import java.io.Serializable;
import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

/**
 * Attestation level with its limits; fields are mapped by the SerializedName names, which are used as the
 * JSON keys.
 */
public final class AttestationData implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("day_limit")
    private BigDecimal day_limit;
    @SerializedName("week_limit")
    private BigDecimal week_limit;
    @SerializedName("month_limit")
    private BigDecimal month_limit;
    @SerializedName("balance_limit")
    private BigDecimal balance_limit;
    @SerializedName("is_active")
    private boolean is_active;
    @SerializedName("used_limit")
    private UsedLimit used_limit;

    // Getters
    public final String getName() {
        return name;
    }

    public final String getCode() {
        return code;
    }

    public final BigDecimal getDay_limit() {
        return day_limit;
    }

    public final BigDecimal getWeek_limit() {
        return week_limit;
    }

    public final BigDecimal getMonth_limit() {
        return month_limit;
    }

    public final BigDecimal getBalance_limit() {
        return balance_limit;
    }

    public final boolean is_active() {
        return is_active;
    }

    public final UsedLimit getUsed_limit() {
        // When used_limit is null, a new zero UsedLimit is built on every call and is not stored,
        // so changes made to the returned object are lost. Call setUsed_limit to keep one.
        if (used_limit == null) {
            // Each of day, week and month gets its own Limit of BigDecimal zero with updated_at
            // left null. Callers can therefore read getLimit() without a null check, but not
            // getUpdated_at().
            return new UsedLimit(new Limit(BigDecimal.valueOf(0)),new Limit(BigDecimal.valueOf(0)),new Limit(BigDecimal.valueOf(0)));
        } else {
            return used_limit;
        }
    }

    // Setters
    public final void setName(String name) {
        this.name = name;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setDay_limit(BigDecimal day_limit) {
        this.day_limit = day_limit;
    }

    public final void setWeek_limit(BigDecimal week_limit) {
        this.week_limit = week_limit;
    }

    public final void setMonth_limit(BigDecimal month_limit) {
        this.month_limit = month_limit;
    }

    public final void setBalance_limit(BigDecimal balance_limit) {
        this.balance_limit = balance_limit;
    }

    public final void set_active(boolean is_active) {
        this.is_active = is_active;
    }

    public final void setUsed_limit(UsedLimit used_limit) {
        this.used_limit = used_limit;
    }

    // Nested classes
    public final class UsedLimit implements Serializable {
        @SerializedName("day")
        private final Limit day;
        @SerializedName("week")
        private final Limit week;
        @SerializedName("month")
        private final Limit month;

        /**
         * UsedLimit and Limit are inner classes, not static ones, so constructing either needs an
         * enclosing AttestationData instance. Inside getUsed_limit, that instance is the current
         * object.
         */
        public UsedLimit(Limit day, Limit week, Limit month) {
            this.day = day;
            this.week = week;
            this.month = month;
        }

        // Getters
        public final Limit getDay() {
            return day;
        }

        public final Limit getWeek() {
            return week;
        }

        public final Limit getMonth() {
            return month;
        }
    }

    public final class Limit implements Serializable {
        @SerializedName("limit")
        private BigDecimal limit;
        @SerializedName("updated_at")
        private String updated_at;

        /**
         * Only the amount is set here; updated_at stays null until setUpdated_at is called.
         */
        public Limit(BigDecimal limit) {
            this.limit = limit;
        }

        // Getters
        public final BigDecimal getLimit() {
            return limit;
        }

        public final String getUpdated_at() {
            return updated_at;
        }

        // Setters
        public final void setLimit(BigDecimal limit) {
            this.limit = limit;
        }

        public final void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
}
