/*
 * Callback pair notified when GPS is switched on or off.
 */
package com.veldevo.online.mvvm.module.map.utils.callbacks;

public interface GpsChangeListener {
    void onGpsEnable();

    void onGpsDisable();
}
