package com.veldevo.online.legacy.service.model;

import kotlinx.coroutines.f0_2;

/**
 * Section header row in a history list, holding only a non-null heading text.
 */
public final class HistoryHeadData {

    private final String head;

    public HistoryHeadData(String head) {
        f0_2.n(head, "head");
        this.head = head;
    }

    public final String getHead() {
        return this.head;
    }
}
