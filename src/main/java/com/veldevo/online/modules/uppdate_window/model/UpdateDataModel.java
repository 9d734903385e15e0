/*
 * Immutable pair of a status code and a version string, both fixed at construction; no validation
 * is applied, so version can be null.
 */
package com.veldevo.online.modules.uppdate_window.model;

public final class UpdateDataModel {
    private final int statusCode;
    private final String version;

    public UpdateDataModel(int statusCode, String version) {
        this.statusCode = statusCode;
        this.version = version;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final String getVersion() {
        return this.version;
    }
}
