/*
 * Single-method callback for reacting to an add-account click.
 */
package com.veldevo.online.main.home.card.callback;

public interface AddAccount {

    void onClick();

}
