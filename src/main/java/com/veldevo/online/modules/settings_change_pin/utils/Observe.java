/*
 * Declares one method to register an Observer of State values for a LifecycleOwner.
 */
package com.veldevo.online.modules.settings_change_pin.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public interface Observe {
    void observe(LifecycleOwner owner, Observer<State> observer);
}
