/*
 * Declares one method that takes a VibrateTickImpl and returns it typed as VibrateTick; the
 * interface itself gives no implementation.
 */
package com.veldevo.online.ui_component.di;

import com.veldevo.online.ui_component.auth.callback.VibrateTick;
import com.veldevo.online.ui_component.auth.utils.VibrateTickImpl;

public interface VibraticModule {
    VibrateTick bindVibratic(VibrateTickImpl impl);
}
