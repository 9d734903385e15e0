/*
 * Enum of four constants; getEntries returns a Kotlin EnumEntries list built once from values().
 */
package com.veldevo.online.legacy.service.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum RequestMethod {
    GET,
    POST,
    PUT,
    DELETE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
