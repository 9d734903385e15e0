/*
 * Wraps one non-null head string that is fixed at construction and read through getHead.
 */
package com.veldevo.online.legacy.service.model;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryHeadData {

    private final String head;

    public HistoryHeadData(String head) {
        Intrinsics.checkNotNullParameter(head, "head");
        this.head = head;
    }

    public final String getHead() {
        return this.head;
    }
}
