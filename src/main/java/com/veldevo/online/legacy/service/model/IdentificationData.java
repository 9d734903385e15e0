/*
 * Holds identity verification state: a verify id, a list of Document key/value pairs, the
 * verifying system, a verify date and an is_verified value. The no-arg constructor starts
 * documents as an empty list and verify_id as an empty string. Only documents has a setter, and it
 * rejects null. verify_by_system, verify_date and isVerified start null and change only through
 * deserialization.
 */
package com.veldevo.online.legacy.service.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class IdentificationData {

    /**
     * verify_id is final with no setter, so after the constructor sets it to an empty string only
     * reflective deserialization can change it.
     */
    @SerializedName("verify_id")
    private final String verify_id;

    @SerializedName("document")
    private ArrayList<Document> documents;

    @SerializedName("verify_by_system")
    private String verify_by_system;

    @SerializedName("verify_date")
    private String verify_date;

    /**
     * isVerified is a boxed Integer rather than a boolean, and the getter isVerified() returns it
     * unchanged, null included.
     */
    @SerializedName("is_verified")
    private Integer isVerified;

    public static final class Document {

        /**
         * The field name differs from its JSON key key, so getName returns whatever arrived under
         * key.
         */
        @SerializedName("key")
        private final String name;

        @SerializedName("value")
        private final String value;

        /**
         * Both arguments must be non-null, and the fields are final, so a Document cannot change
         * after construction.
         */
        public Document(String name, String value) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(value, "value");
            this.name = name;
            this.value = value;
        }

        public final String getName() {
            return this.name;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public IdentificationData() {
        ArrayList<Document> arrayList = new ArrayList<>();
        this.documents = arrayList;
        this.verify_id = "";
    }

    public final ArrayList<Document> getDocuments() {
        return this.documents;
    }

    public final String getVerify_by_system() {
        return this.verify_by_system;
    }

    public final String getVerify_date() {
        return this.verify_date;
    }

    public final String getVerify_id() {
        return this.verify_id;
    }

    public final Integer isVerified() {
        return this.isVerified;
    }

    public final void setDocuments(ArrayList<Document> documents) {
        Intrinsics.checkNotNullParameter(documents, "<set-?>");
        this.documents = documents;
    }
}
