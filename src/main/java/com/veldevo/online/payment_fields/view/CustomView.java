/*
 * Form view over an ItemUi that validates input, exposes data and binds data.
 */
package com.veldevo.online.payment_fields.view;

import com.veldevo.online.payment_fields.model.ItemUi;

public interface CustomView<T extends ItemUi> {
    boolean validate();
    T data();
    void bind(T data);
}
