/*
 * Shared string keys held as compile-time constants; the private constructor means INSTANCE is the
 * only Keys object ever created.
 */
package com.veldevo.online.constants;

/** Общие ключи */
public final class Keys {
    public final static Keys INSTANCE = new Keys();

    private Keys() {}

    public final static String CATEGORIES = "categories";
    public final static String ANALYTICS = "analytics";
    public final static String TYPE = "type";
    public final static String TYPE_INCOME = "income";

    public final static String PAGE_TRANSFER = "page_transfer";
    public final static String BODY_MODEL = "body_model";
}
