/*
 * Serializable UI item identified by an id and a type string.
 */
package com.veldevo.online.payment_fields.model;

import java.io.Serializable;

public interface ItemUi extends Serializable {
    String id();

    String type();
}
