/*
 * Same four states in the same order as the jobcheck package's JobStatus; getEntries returns an
 * EnumEntries list cached at class load.
 */
package com.veldevo.online.jobcheck.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

// This enum class stores Job status.
public enum JobStatus {

    Success,

    Loading,

    NotSuccess,

    Error;

    public static EnumEntries<JobStatus> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<JobStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
