/*
 * Wraps one page of transfers: the TransferData rows from the data key and their Pagination block.
 * Both fields start null and stay null if their key is missing. getArrayList returns the list
 * itself, not a copy.
 */
package com.veldevo.online.legacy.service.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 *Переводы
 */
public final class TransfersData {
    @SerializedName("data")
    private ArrayList<TransferData> arrayList;
    @SerializedName("pagination")
    private Pagination pagination;

    public final ArrayList<TransferData> getArrayList() {
        return this.arrayList;
    }

    public final Pagination getPagination() {
        return this.pagination;
    }

    public final void setArrayList(ArrayList<TransferData> arrayList) {
        this.arrayList = arrayList;
    }

    public final void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
