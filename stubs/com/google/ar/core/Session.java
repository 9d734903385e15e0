// Stand-in for ARCore (com.google.ar:core), which the registry does not serve. This host answers that AR is
// unsupported on the device, so the project's own check path runs; nothing here talks to a camera.
package com.google.ar.core;

import android.content.Context;

import com.google.ar.core.exceptions.CameraNotAvailableException;

public class Session {
    private Config config;

    /** ARCore is not available here, so a session cannot be created (the real one throws too on such devices). */
    public Session(Context context) {
        throw new UnsupportedOperationException("ARCore is not supported on this device");
    }

    public void configure(Config config) {
        this.config = config;
    }

    public void resume() throws CameraNotAvailableException {
        throw new CameraNotAvailableException("No AR camera on this device");
    }
}
