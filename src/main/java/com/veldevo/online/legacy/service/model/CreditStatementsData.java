/*
 * Wraps a page of CreditStatementData entries, read from the JSON key data, together with a
 * Pagination object. Both fields start null and their setters accept null. Since the class is
 * Serializable and neither field is transient, Java serialization also needs Pagination to be
 * serializable.
 */
package com.veldevo.online.legacy.service.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class CreditStatementsData implements Serializable {

    /**
     * The field name arrayList differs from its JSON key data.
     */
    @SerializedName("data")
    private List<CreditStatementData> arrayList;

    @SerializedName("pagination")
    private Pagination pagination;

    public final List<CreditStatementData> getArrayList() {
        return this.arrayList;
    }

    public final Pagination getPagination() {
        return this.pagination;
    }

    public final void setArrayList(List<CreditStatementData> arrayList) {
        this.arrayList = arrayList;
    }

    public final void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
