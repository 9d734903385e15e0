/*
 * Generic envelope that Gson fills from a response's data, message and meta keys, with D and M
 * chosen per endpoint; keys missing from the JSON leave their fields null.
 */
package com.veldevo.online.data.network.model;

public final class APIResponseModel<D, M> {

    @com.google.gson.annotations.SerializedName(value = "data")
    private D data;

    @com.google.gson.annotations.SerializedName(value = "message")
    private String message;

    /**
     * Holds endpoint-specific extras, such as CategoriesMetaModel for service categories or
     * AuthMeta for token refresh.
     */
    @com.google.gson.annotations.SerializedName(
            value = "meta"
    )
    private M meta;

    public final D getData() {
        return this.data;
    }

    public final void setData(D data) {
        this.data = data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final M getMeta() {
        return this.meta;
    }

    public final void setMeta(M meta) {
        this.meta = meta;
    }
}
