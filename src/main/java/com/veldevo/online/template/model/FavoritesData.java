/*
 * Holds one page of a templates response as deserialized by Gson. @SerializedName binds the JSON
 * keys code, pagination and data to the fields, and the data array becomes a list of TemplateData.
 * The nested Pagination object carries the page counters from the same response, and
 * TemplateRepository passes a Pagination instance into the paging source it creates. The accessors
 * are plain getters and setters with no validation, so a missing JSON key leaves an int at 0 and
 * an object at null.
 */
package com.veldevo.online.template.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class FavoritesData {
    @SerializedName("code")
    private int code;
    @SerializedName("pagination")
    private Pagination pagination;
    /**
     * The JSON key is data while the Java name is templates; renaming the field keeps parsing
     * intact, but changing the annotation string breaks it.
     */
    @SerializedName("data")
    private ArrayList<TemplateData> templates;

    /**
     * Page metadata whose field and accessor names keep the JSON snake_case spelling; each int
     * defaults to 0 when its key is absent.
     */
    public static final class Pagination {
        @SerializedName("current_page")
        private int current_page;
        @SerializedName("first_item")
        private int first_item;
        @SerializedName("last_item")
        private int last_item;
        @SerializedName("last_page")
        private int last_page;
        @SerializedName("per_page")
        private int per_page;
        @SerializedName("total")
        private int total;

        public final int getCurrent_page() {
            return this.current_page;
        }

        public final int getFirst_item() {
            return this.first_item;
        }

        public final int getLast_item() {
            return this.last_item;
        }

        public final int getLast_page() {
            return this.last_page;
        }

        public final int getPer_page() {
            return this.per_page;
        }

        public final int getTotal() {
            return this.total;
        }

        public final void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public final void setFirst_item(int first_item) {
            this.first_item = first_item;
        }

        public final void setLast_item(int last_item) {
            this.last_item = last_item;
        }

        public final void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public final void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public final void setTotal(int total) {
            this.total = total;
        }
    }

    public final Pagination getPagination() {
        return this.pagination;
    }

    public final ArrayList<TemplateData> getTemplates() {
        return this.templates;
    }

    public final void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public final void setTemplates(ArrayList<TemplateData> templates) {
        this.templates = templates;
    }
}
