/*
 * Implements ItemUi with an id and a type that both return one fixed constant string.
 */
package com.veldevo.online.main.home.homeFragment.factory;

import com.veldevo.online.payment_fields.model.ItemUi;

public final class Example implements ItemUi{
    @Override
    public String id() {
        return "";
    }

    @Override
    public String type() {
        return "";
    }
}
