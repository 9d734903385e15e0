/*
 * Wraps one statement page response: the period filter options, the column headers, and the
 * pagination block. Gson fills each of these nested objects from its own key. All three start
 * null, stay null if their key is absent, and their setters accept null.
 */
package com.veldevo.online.legacy.service.model;

import com.google.gson.annotations.SerializedName;
import com.veldevo.online.modules.account_statement.model.StatementsDataHeaders;

/**
 *@param headers Заголовки колон
 *@param filters Данные периода операций по счету
 *@param pagination Пагинация
 */
public final class StatementsData {
    @SerializedName("date_period")
    private StatementsFiltersDates filters;
    /**
     * The headers object is read from the key data, not from a key named headers.
     */
    @SerializedName("data")
    private StatementsDataHeaders headers;
    @SerializedName("pagination")
    private Pagination pagination;

    public final StatementsFiltersDates getFilters() {
        return this.filters;
    }

    public final StatementsDataHeaders getHeaders() {
        return this.headers;
    }

    public final Pagination getPagination() {
        return this.pagination;
    }

    public final void setFilters(StatementsFiltersDates filters) {
        this.filters = filters;
    }

    public final void setHeaders(StatementsDataHeaders headers) {
        this.headers = headers;
    }

    public final void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
