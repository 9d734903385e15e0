/*
 * Holder with a private constructor that exposes one shared instance and has no behaviour.
 */
package com.veldevo.online.main.home.banner.utils;

public final class SwipeMainCardsActions {

    public static final SwipeMainCardsActions INSTANCE = new SwipeMainCardsActions();

    private SwipeMainCardsActions() {
    }
}
