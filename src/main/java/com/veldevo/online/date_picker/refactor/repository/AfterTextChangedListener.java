/*
 * Declares a single callback that receives a String tag after text has changed.
 */
package com.veldevo.online.date_picker.refactor.repository;

public interface AfterTextChangedListener {
    void afterTextChangeListener(String tag);
}
