/*
 * Holds one transfer entry from a transfer list response: id, document date, name, image, icon and
 * amount strings. It also has a local separator flag that has no JSON key. The implicit
 * no-argument constructor lets Gson run the initializers, so each missing key leaves an empty
 * string. Every string setter rejects null. isHasLine starts false, unlike in StatementData where
 * it starts true, so each row that should show a line must have it set.
 */
package com.veldevo.online.legacy.service.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class TransferData implements Serializable {
    /**
     * Разделитель
     */
    private boolean isHasLine;
    @SerializedName("id")
    private String id = "";
    /**
     * doc_datetime keeps the JSON key as its Java name and is stored as a raw string, with no
     * parsing or formatting here.
     */
    @SerializedName("doc_datetime")
    private String doc_datetime = "";
    @SerializedName("name")
    private String name = "";
    @SerializedName("image")
    private String image = "";
    @SerializedName("icon")
    private String icon = "";
    @SerializedName("amount")
    private String amount = "";

    public final String getAmount() {
        return this.amount;
    }

    public final String getDoc_datetime() {
        return this.doc_datetime;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isHasLine() {
        return this.isHasLine;
    }

    public final void setAmount(String amount) {
        Intrinsics.checkNotNullParameter(amount, "<set-?>");
        this.amount = amount;
    }

    public final void setDoc_datetime(String doc_datetime) {
        Intrinsics.checkNotNullParameter(doc_datetime, "<set-?>");
        this.doc_datetime = doc_datetime;
    }

    public final void setHasLine(boolean isHasLine) {
        this.isHasLine = isHasLine;
    }

    public final void setIcon(String icon) {
        Intrinsics.checkNotNullParameter(icon, "<set-?>");
        this.icon = icon;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setImage(String image) {
        Intrinsics.checkNotNullParameter(image, "<set-?>");
        this.image = image;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
