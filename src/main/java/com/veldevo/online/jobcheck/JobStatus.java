/*
 * Four job states in a fixed order; getEntries returns a Kotlin EnumEntries list built once from
 * values() at class load.
 */
package com.veldevo.online.jobcheck;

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
